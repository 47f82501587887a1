/*
 * setUp creates a fresh fixture and tearDown closes it. Each test signs in as one seeded user with
 * a chosen UserState, starts the app, and steers it by tapping and waiting on tree text. Payments
 * are settled through the server's order-notify webhook with bankSettles. Results are read from
 * the server's payment state: orders with their status, each user's subscription state and vendor,
 * and cancel reasons. Store purchases go through the InAppBillingService and BillingRepository
 * taken from the global Koin context, and the QR test shortens PaymentRepositoryImpl's timeout the
 * same way.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import backend.BackendPaths
import billing.kratos.data.InAppBillingService
import org.koin.core.context.GlobalContext
import backend.PaymentStore
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

/** Plans, the trial offer, UPI payments and resuming a plan, from the app's start over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
    /**
     * A getter, so every read sees the server's current payment state.
     */
    private val payments get() = fixture.server.state.payments

    @Before
    fun setUp() {
        fixture = NetworkFixture(tmp.root, "access-1", "refresh-1")
    }

    @After
    fun tearDown() {
        fixture.close()
    }

    /** Signs in as seeded user [userId] (its tokens) in [state]. */
    private fun signIn(userId: Int, state: UserState) = storeUserSession {
        setData(DataStoreKey.JWT_TOKEN, "access-$userId")
        setData(DataStoreKey.REFRESH_TOKEN, "refresh-$userId")
        saveUserState(state)
    }

    /** The order the app created, once its status has been read (the payment was handed to the UPI app). */
    private fun ComposeView.awaitStartedOrder(): PaymentStore.Order {
        // Waits until any order is INITIATED; single() then fails the test if the app created more
        // than one order.
        awaitTree { payments.orders.values.any { it.status == PaymentStore.Status.INITIATED } }
        return payments.orders.values.single()
    }

    /** The bank's answer through the gateway's webhook. */
    private fun bankSettles(order: PaymentStore.Order, charged: Boolean) = runBlocking {
        // The leading slash is removed so the path is relative, like the other client calls in
        // these tests.
        fixture.client.post(BackendPaths.ORDER_NOTIFY.removePrefix("/")) {
            contentType(ContentType.Application.Json)
            // charged picks the result: true sends CHARGED and false sends FAILED.
            setBody("""{"oid":"${order.id}","result":"${if (charged) "CHARGED" else "FAILED"}"}""")
        }
    }

    @Test
    fun aTrialEligibleUserSeesTheTrialOfferAndStartsTheTrialByUpi() {
        signIn(3, UserState.TRIAL_ELIGIBLE)
        val screen = startApp()
        screen.awaitTree { "Trial Offer" in it }
        screen.tap("Trial Offer")

        val tree = screen.awaitTree { "Start Trial for Story TV" in it && "Notified before autopay" in it && "Pay with PhonePe" in it }
        assertTrue(tree, "2M+ users" in tree && "Cancel the plan anytime" in tree && "Start your Trial Plan" in tree)
        screen.tap("Start Trial")

        val order = screen.awaitStartedOrder()
        // trim('"') strips quotes around the id's text form, so a quoted "trial_7" compares equal
        // to trial_7.
        assertEquals("trial_7", order.plan["id"].toString().trim('"'))
        bankSettles(order, charged = true)
        screen.awaitTree { "Trial Offer" !in it }
        // User 3's subscription on the server is now active.
        assertEquals("PREMIUM_ACTIVE", payments.subscription(3).state)
    }

    @Test
    fun aPlanPaidWithAUpiAppIsPremiumOnceTheBankCharges() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "Pay with PhonePe" in it }
        screen.tap("Monthly")
        screen.awaitTree { "Pay ₹199" in it }
        screen.tap("Pay with PhonePe")

        val order = screen.awaitStartedOrder()
        // Tapping Monthly chose this plan id.
        assertEquals("monthly_199", order.plan["id"].toString().trim('"'))
        bankSettles(order, charged = true)
        // The plans were a tab of the home page: the Home tab follows.
        screen.awaitTree { "Choose your plan" !in it && "Suggested for you" in it }
        assertEquals("PREMIUM_ACTIVE", payments.subscription(1).state)
    }

    @Test
    fun aLockedEpisodePaidForAtThePaywallPlaysOnReturn() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "The Hidden Heiress" in it }
        screen.tap("The Hidden Heiress")
        screen.awaitTree { "4. The Hidden Heiress - Episode 4 (locked)" in it }
        // Label of the locked fourth episode; tapping it leads to the paywall.
        screen.tap("4. The Hidden Heiress - Episode 4 (locked)")
        screen.awaitTree { "Pay with PhonePe" in it }
        screen.tap("Monthly")
        screen.tap("Pay with PhonePe")

        bankSettles(screen.awaitStartedOrder(), charged = true)
        // The episode plays once its title shows without the locked marker.
        screen.awaitTree { "Episode 4: The Hidden Heiress - Episode 4" in it && "(locked)" !in it }
    }

    @Test
    fun aDeclinedUpiPaymentShowsPaymentFailed() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "UPI ID" in it }
        assertTrue(screen.type("UPI ID", "asha@ybl"))
        screen.tap("Verify UPI ID")
        screen.awaitTree { "Pay with UPI ID" in it }
        screen.tap("Pay with UPI ID")

        bankSettles(screen.awaitStartedOrder(), charged = false)
        screen.awaitTree { "Payment failed. Please try again." in it }
        // A FAILED settlement leaves user 1 non-premium.
        assertEquals("NON_PREMIUM", payments.subscription(1).state)
    }

    @Test
    fun anUnpaidQrCodeExpires() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "Pay by QR code" in it }
        screen.tap("Pay by QR code")
        screen.awaitTree { "Scan the QR code with any UPI app to pay" in it && "Payment QR code" in it && "Expires in " in it }

        // Five minutes pass without the bank settling the order.
        GlobalContext.get().get<PaymentRepositoryImpl>().timeoutMillis = 1L
        screen.awaitTree { "Scan the QR code with any UPI app to pay" !in it }
        screen.awaitToast("QR code expired")
        // The one order stays INITIATED, because expiry does not settle it, and the user stays
        // non-premium.
        assertEquals(listOf(PaymentStore.Status.INITIATED), payments.orders.values.map { it.status })
        assertEquals("NON_PREMIUM", payments.subscription(1).state)
    }

    @Test
    fun aUpiIdTheServerDoesNotKnowCannotBePaid() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "UPI ID" in it }
        // A UPI ID the server does not know; verifying it must show Invalid UPI ID and no pay
        // button.
        assertTrue(screen.type("UPI ID", "asha@nobank"))
        screen.tap("Verify UPI ID")
        val tree = screen.awaitTree { "Invalid UPI ID" in it }
        assertTrue(tree, "Pay with UPI ID" !in tree)
    }

    @Test
    fun aPlayPurchaseIsVerifiedAtTheServerOnlyWhenTheStoreCompletedIt() {
        signIn(1, UserState.NON_PREMIUM)
        // Lets store purchases succeed; the unpaid-store test leaves this flag unset.
        GlobalContext.get().get<InAppBillingService>().purchasesSucceed = true
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "Pay with Google Play" in it }
        screen.tap("Monthly")
        // The first purchase sets the store's client up; the second is bought.
        screen.tap("Pay with Google Play")
        // Waits on the billing connection rather than on screen text before the second tap.
        screen.awaitTree { GlobalContext.get().get<BillingRepository>().connection.isConnected() }
        screen.tap("Pay with Google Play")

        screen.awaitTree { "Choose your plan" !in it }
        // Sorted by id: the first tap's order stays CREATED and only the bought one is COMPLETED.
        assertEquals(listOf(PaymentStore.Status.CREATED, PaymentStore.Status.COMPLETED), payments.orders.values.sortedBy { it.id }.map { it.status })
        assertEquals("PREMIUM_ACTIVE" to "GPLAY", payments.subscription(1).let { it.state to it.vendor })
    }

    @Test
    fun anUnpaidStoreBuysNothing() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "Pay with Google Play" in it }
        screen.tap("Pay with Google Play")

        // With purchasesSucceed not set, the store reports billing as unavailable and the app asks
        // whether to cancel.
        screen.awaitTree { "Billing is not available on this device" in it && "Do you want to cancel the payment?" in it }
        assertEquals("NON_PREMIUM", payments.subscription(1).state)
        // No order moved past CREATED.
        assertTrue(payments.orders.values.all { it.status == PaymentStore.Status.CREATED })
    }

    @Test
    fun aPlanBoughtOnTheStoreBeforeIsRestored() {
        signIn(1, UserState.NON_PREMIUM)
        val store = GlobalContext.get().get<InAppBillingService>()
        store.purchasesSucceed = true
        // Buys yearly_999 on the store before the app starts, so there is a purchase to restore.
        runBlocking { store.launchPurchaseFlow("yearly_999", null, null) }
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        // As with a purchase, the first asks sets the store's client up.
        screen.awaitTree { "Restore purchase" in it }
        screen.tap("Restore purchase")
        screen.awaitTree { GlobalContext.get().get<BillingRepository>().connection.isConnected() }
        screen.tap("Restore purchase")

        screen.awaitTree { "Choose your plan" !in it }
        assertEquals("PREMIUM_ACTIVE" to "GPLAY", payments.subscription(1).let { it.state to it.vendor })
    }

    @Test
    fun aCancelledPlanIsResumedFromTheHomeStrip() {
        signIn(4, UserState.PREMIUM_MANDATE_CANCELED)
        val screen = startApp()
        screen.awaitTree { "Your premium plan is paused!" in it && "Resume Now" in it }
        screen.tap("Resume Now")

        // One predicate waits both for the strip to leave the screen and for user 4's server
        // state.
        screen.awaitTree { "Resume Now" !in it && payments.subscription(4).state == "PREMIUM_ACTIVE" }
    }

    @Test
    fun anActivePlanIsCancelledWithAReasonFromTheProfile() {
        signIn(2, UserState.PREMIUM_ACTIVE)
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        screen.awaitTree { "Manage" in it }
        screen.tap("Manage")
        screen.awaitTree { "Subscription Settings" in it && "Cancel Plan" in it }
        screen.tap("Cancel Plan")
        // The first commit's cancel-plan dialog (SubscriptionDialogContent).
        screen.awaitTree { "Cancel your Monthly plan?" in it && "Continue my plan" in it }
        // The dialog's lower-case Cancel plan confirms the cancellation; the capitalised Cancel
        // Plan opened the dialog.
        screen.tap("Cancel plan")
        screen.awaitTree { "Too expensive" in it }
        screen.tap("Too expensive")
        screen.tap("Submit")

        screen.awaitTree { "Renew now" in it && "Submit" !in it }
        screen.awaitToast("Your subscription has been cancelled")
        assertEquals("PREMIUM_MANDATE_CANCELED", payments.subscription(2).state)
        // The chosen reason is stored under user 2's id.
        assertEquals("Too expensive", payments.cancelReasons[2])
    }

    @Test
    fun keepingThePlanInTheCancelDialogGoesBackToTheSettings() {
        signIn(2, UserState.PREMIUM_ACTIVE)
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        screen.awaitTree { "Manage" in it }
        screen.tap("Manage")
        screen.awaitTree { "Cancel Plan" in it }
        screen.tap("Cancel Plan")
        screen.awaitTree { "Continue my plan" in it }
        screen.tap("Continue my plan")

        screen.awaitTree { "Subscription Settings" in it && "Continue my plan" !in it }
        // Keeping the plan leaves user 2 active on the server.
        assertEquals("PREMIUM_ACTIVE", payments.subscription(2).state)
    }

    @Test
    fun theProfilesPlanCardRenewsACancelledPlan() {
        signIn(4, UserState.PREMIUM_MANDATE_CANCELED)
        val screen = startApp()
        screen.awaitTree { "Profile" in it }
        screen.tap("Profile")
        val card = screen.awaitTree { "Renew now" in it }
        // Before renewal the card shows the plan, its cancelled autopay and Monthly.
        assertTrue(card, "Premium Plan" in card && "Autopay cancelled" in card && "Monthly" in card)
        screen.tap("Renew now")

        screen.awaitTree { "Premium Plan" in it && "Renew now" !in it && "Autopay cancelled" !in it }
        assertEquals("PREMIUM_ACTIVE", payments.subscription(4).state)
    }
}
