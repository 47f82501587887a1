package unnamed

import androidx.compose.ui.platform.ComposeView
import backend.BackendPaths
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
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState

/** Plans, the trial offer, UPI payments and resuming a plan, from the app's start over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentFlowTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var fixture: NetworkFixture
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
        awaitTree { payments.orders.values.any { it.status == PaymentStore.Status.INITIATED } }
        return payments.orders.values.single()
    }

    /** The bank's answer through the gateway's webhook. */
    private fun bankSettles(order: PaymentStore.Order, charged: Boolean) = runBlocking {
        fixture.client.post(BackendPaths.ORDER_NOTIFY.removePrefix("/")) {
            contentType(ContentType.Application.Json)
            setBody("""{"oid":"${order.id}","result":"${if (charged) "CHARGED" else "FAILED"}"}""")
        }
    }

    @Test
    fun aTrialEligibleUserSeesTheTrialOfferAndStartsTheTrialByUpi() {
        signIn(3, UserState.TRIAL_ELIGIBLE)
        val screen = startApp()
        screen.awaitTree { "Trial Offer" in it }
        screen.tap("Trial Offer")

        val tree = screen.awaitTree { "Start Trial for Story TV" in it && "Notified before autopay" in it }
        assertTrue(tree, "2M+ users" in tree && "Cancel the plan anytime" in tree && "Start your Trial Plan" in tree)
        screen.tap("Start Trial")

        val order = screen.awaitStartedOrder()
        assertEquals("trial_7", order.plan["id"].toString().trim('"'))
        bankSettles(order, charged = true)
        screen.awaitTree { "Trial Offer" !in it }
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
        assertEquals("monthly_199", order.plan["id"].toString().trim('"'))
        bankSettles(order, charged = true)
        screen.awaitTree { "Premium\n" !in it && "Choose your plan" !in it }
        assertEquals("PREMIUM_ACTIVE", payments.subscription(1).state)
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
        assertEquals("NON_PREMIUM", payments.subscription(1).state)
    }

    @Test
    fun aUpiIdTheServerDoesNotKnowCannotBePaid() {
        signIn(1, UserState.NON_PREMIUM)
        val screen = startApp()
        screen.awaitTree { "Premium" in it }
        screen.tap("Premium")
        screen.awaitTree { "UPI ID" in it }
        assertTrue(screen.type("UPI ID", "asha@nobank"))
        screen.tap("Verify UPI ID")
        val tree = screen.awaitTree { "Invalid UPI ID" in it }
        assertTrue(tree, "Pay with UPI ID" !in tree)
    }

    @Test
    fun aCancelledPlanIsResumedFromTheHomeStrip() {
        signIn(4, UserState.PREMIUM_MANDATE_CANCELED)
        val screen = startApp()
        screen.awaitTree { "Your premium plan is paused!" in it && "Resume Now" in it }
        screen.tap("Resume Now")

        screen.awaitTree { "Resume Now" !in it }
        assertEquals("PREMIUM_ACTIVE", payments.subscription(4).state)
    }
}
