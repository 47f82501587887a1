/*
 * Drives the profile and subscription settings view models over a PaymentFixture rooted in a
 * temporary folder, and checks their state after a purchase, a logout and a cancellation. Each
 * view model is built from repositories over the fixture's shared client, connectivity and data
 * store, so an order settled through the fixture is what the next load or Refresh reads. The steps
 * must run in a fixed order: buy, load or refresh, act, then wait on state or recorded side
 * effects before asserting.
 */
package story.tv.drama.reels.feature.payment

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCaseImpl
import story.tv.drama.reels.feature.profile.data.network.ProfileService
import story.tv.drama.reels.feature.profile.data.repository.ProfileRepositoryImpl
import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCaseImpl
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCaseImpl
import story.tv.drama.reels.feature.profile.presentation.viewmodel.ProfileViewModel
import story.tv.drama.reels.feature.subscriptionSettings.data.network.SubscriptionCancelService
import story.tv.drama.reels.feature.subscriptionSettings.data.repository.SubscriptionSettingsRepositoryImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCaseImpl
import story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel.SubscriptionSettingsViewModel
import unnamed.AnalyticsManager
import unnamed.CancelSubscriptionProcessed
import unnamed.CustomPlayer
import unnamed.OrderParams
import unnamed.ProfileAction
import unnamed.ProfileSideEffect
import unnamed.SettingsAction
import unnamed.SubscriptionSideEffect
import unnamed.SubscriptionState

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * JUnit creates this folder before each test and deletes it after; its root is handed to
     * PaymentFixture.
     */
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Builds a new repository on each call, always over the same client, connectivity and data
     * store of the fixture.
     */
    private fun PaymentFixture.profileRepository() =
        ProfileRepositoryImpl(ProfileService(net.client), net.konnectivity, net.dataStore)

    /**
     * One repository feeds all four profile use cases, while the resume use case takes the
     * fixture's payments; AnalyticsManager is built with no arguments.
     */
    private fun PaymentFixture.profileViewModel(): ProfileViewModel {
        val profiles = profileRepository()
        return ProfileViewModel(
            GetUserProfileUseCaseImpl(profiles), GetSubscriptionDetailsUseCaseImpl(profiles), LogoutUseCaseImpl(profiles),
            GetDeleteAccountHashUseCaseImpl(profiles), ResumeSubscriptionUseCaseImpl(payments), net.dataStore, AnalyticsManager(),
        )
    }

    /**
     * Both OrderParams values are the plan id. runBlocking makes the order creation and the
     * charged settlement finish before the test loads or refreshes a view model.
     */
    private fun PaymentFixture.buy(planId: String) = runBlocking {
        val order = purchases.createOrder(OrderParams(planId, planId)).getOrThrow()
        gatewaySettles(order.orderId, charged = true)
    }

    @Test
    fun profileShowsTheUserAndTheirPlanAndLogsOut() {
        PaymentFixture(dir.root).use { fx ->
            val vm = fx.profileViewModel()
            // The first load must finish before the profile is read, or the non-null asserts below
            // hit a null profile.
            awaitMain { !vm.state.value.isLoading }
            assertEquals(1L, vm.state.value.userProfile!!.id)
            assertEquals(4, vm.state.value.userProfile!!.premiumBenefits.size)
            // Before any purchase the user is NON_PREMIUM; buying monthly_199 and refreshing
            // should give PREMIUM_ACTIVE with the plan named Monthly.
            assertEquals(UserState.NON_PREMIUM, vm.state.value.currentSubscription!!.userState)

            fx.buy("monthly_199")
            // Refresh is needed because this view model loaded its state before the purchase.
            vm.onAction(ProfileAction.Refresh)
            awaitMain { vm.state.value.currentSubscription?.userState == UserState.PREMIUM_ACTIVE }
            assertEquals("Monthly", vm.state.value.currentSubscription!!.plan)
            // The new user state must also be written to the shared data store, not only to the
            // view model state.
            assertEquals(UserState.PREMIUM_ACTIVE, runBlocking { fx.net.dataStore.getUserState() })

            // Effects are recorded before Logout is sent, so that the LoggedOut effect cannot be
            // emitted before anything listens.
            val effects = vm.recordEffects()
            vm.onAction(ProfileAction.Logout)
            awaitMain { effects.isNotEmpty() }
            assertEquals(listOf(ProfileSideEffect.LoggedOut), effects)
            // Logout must end session "1" on the server and leave the stored JWT as an empty
            // string.
            assertTrue("1" in fx.net.server.state.payments.endedSessions)
            assertEquals("", runBlocking { fx.net.dataStore.getData(DataStoreKey.JWT_TOKEN) })
        }
    }

    @Test
    fun cancellingWithAReasonStopsRenewalAndReturnsToProfile() {
        PaymentFixture(dir.root).use { fx ->
            fx.buy("yearly_999")
            val profile = fx.profileViewModel()
            awaitMain { !profile.state.value.isLoading }
            assertEquals(UserState.PREMIUM_ACTIVE, profile.state.value.currentSubscription!!.userState)
            // The cancel repository uses the same client as the profile repositories, so it
            // reaches the same server state.
            val cancels = SubscriptionSettingsRepositoryImpl(SubscriptionCancelService(fx.net.client), fx.net.konnectivity)
            val profiles = fx.profileRepository()
            val vm = SubscriptionSettingsViewModel(
                GetUserProfileUseCaseImpl(profiles), GetSubscriptionDetailsUseCaseImpl(profiles),
                GetCancelSubscriptionDataUseCaseImpl(cancels), SubmitCancellationFeedbackUseCaseImpl(cancels), AnalyticsManager(), CustomPlayer {},
            )
            awaitMain { !vm.state.value.isLoading }
            // A plan bought through the fixture's order path is reported with the JUSPAY vendor.
            assertEquals(PurchaseVendor.JUSPAY, vm.state.value.currentSubscription!!.purchaseVendor)

            vm.onAction(SettingsAction.LoadCancellationData)
            awaitMain { vm.state.value.cancelSubscriptionData != null }
            val data = vm.state.value.cancelSubscriptionData!!
            // A yearly plan bought moments earlier reports 364 remaining days.
            assertEquals(364, data.remainingDays)
            // The first reason is selected before submitting; its text, "Too expensive", is later
            // found in the server's cancelReasons under key 1.
            vm.onAction(SettingsAction.SelectReason(data.reasonList[0]))
            // Recording starts before SubmitCancellation, for the same reason as with Logout
            // above.
            val effects = vm.recordEffects()
            vm.onAction(SettingsAction.SubmitCancellation("profile"))

            awaitMain { effects.isNotEmpty() }
            assertEquals(listOf(SubscriptionSideEffect.RedirectToProfile), effects)
            // After the redirect the settings view model's subscription state is back to idle.
            assertEquals(SubscriptionState.SUBSCRIPTION_STATE_IDLE, vm.state.value.subscriptionState)
            assertEquals("Too expensive", fx.net.server.state.payments.cancelReasons[1])
            // The profile view model is handed the CancelSubscriptionProcessed event directly,
            // after which its subscription is expected to read PREMIUM_MANDATE_CANCELED.
            profile.onEvent(CancelSubscriptionProcessed(PurchaseVendor.JUSPAY))
            awaitMain { profile.state.value.currentSubscription?.userState == UserState.PREMIUM_MANDATE_CANCELED }
        }
    }
}
