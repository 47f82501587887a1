/*
 * Builds PaymentViewModel from real use cases and repositories over PaymentFixture and checks two
 * purchase paths. In the first, a QR payment completes once the gateway webhook charges the order
 * and the status poll notices. In the second, an in-app billing purchase comes back unpaid and the
 * screen is dismissed. The viewModel extension shares one createOrder, orderStatus and userState
 * between the QR repository, the gateway and the billing tracker. Each test records effects first,
 * waits for the plans, and only then sends events.
 */
package story.tv.drama.reels.feature.payment

import billing.kratos.data.InAppBillingService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.analytics.data.network.AnalyticsService
import story.tv.drama.reels.core.feature.analytics.data.repository.AnalyticsRepositoryImpl
import story.tv.drama.reels.core.feature.analytics.domain.usecase.PostHeartbeatUseCaseImpl
import story.tv.drama.reels.core.feature.content.data.network.SectionContentApiService
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCaseImpl
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCaseImpl
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.RestorePurchaseUseCaseImpl
import story.tv.drama.reels.core.feature.kratos.domain.usecase.VerifyOrderUseCaseImpl
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.feature.discovery.noExperiments
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCaseImpl
import story.tv.drama.reels.feature.payment.presentation.viewmodel.PaymentViewModel
import unnamed.AnalyticsManager
import unnamed.AppDependencies
import unnamed.AppSettings
import unnamed.AuthSessionRepository
import unnamed.BillingConfig
import unnamed.BillingRepository
import unnamed.DeepLinkViewModel
import unnamed.HeartbeatReporter
import unnamed.HttpRemoteSource
import unnamed.PaymentEffect
import unnamed.PaymentEvent
import unnamed.PaymentGateway
import unnamed.PaymentMapper
import unnamed.PaymentMethodAssetProvider
import unnamed.PaymentRepositoryImpl as QrPayment
import unnamed.PaymentStorage
import unnamed.PaymentTracker
import unnamed.SectionServiceHolder
import unnamed.SubscriptionSource

/** The payment screen's view model over the backend stand-in: plans, QR payment, Play Billing. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreenJobTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Builds a new view model on each call; the same createOrder and orderStatus instances go to
     * PaymentGateway, PaymentTracker and the QR repository.
     */
    private fun PaymentFixture.viewModel(): PaymentViewModel {
        val userState = FetchUserStateUseCaseImpl(AuthSessionRepository(HttpRemoteSource(net.client), net.konnectivity), net.dataStore)
        val createOrder = CreateOrderUseCaseImpl(purchases)
        val orderStatus = GetOrderStatusUseCaseImpl(payments)
        val upi = PaymentStorage(GetPaymentMethodsUseCaseImpl(payments), ValidateUpiIdUseCaseImpl(payments))
        val jusPay = PaymentMapper(lazy { PaymentMethodAssetProvider() }, upi)
        val content = SectionServiceHolder(SectionContentApiService(net.client), net.konnectivity)
        return PaymentViewModel(
            upi, jusPay, PaymentGateway(createOrder, orderStatus, userState, jusPay),
            PaymentTracker(
                BillingRepository(InAppBillingService(), net.konnectivity, BillingConfig()), createOrder,
                VerifyOrderUseCaseImpl(purchases, net.dataStore), RestorePurchaseUseCaseImpl(purchases, net.dataStore),
            ),
            QrPayment(createOrder, orderStatus, userState).apply { pollingIntervalMillis = 50 },
            koinApplication { }.koin.createScope<PaymentViewModel>("payment"),
            net.konnectivity, noExperiments, AnalyticsManager(), GetSubscriptionPlansUseCaseImpl(payments), net.dataStore,
            ShowInfoUseCaseImpl(content), DeepLinkViewModel(AppDependencies(AppSettings()), lazy { error("unused") }, lazy { error("unused") }, net.dataStore),
            GetSectionContentUseCaseImpl(content),
            HeartbeatReporter(PostHeartbeatUseCaseImpl(AnalyticsRepositoryImpl(AnalyticsService(net.client), net.konnectivity)), net.dataStore, net.konnectivity),
            { }, SubscriptionSource(RuntimeEnvironment.getApplication()),
        )
    }

    @Test
    fun planPaidByQrShowsTheCodeAndCompletesOnceTheGatewayCharges() {
        PaymentFixture(dir.root).use { fx ->
            val vm = fx.viewModel()
            val effects = vm.recordEffects()
            awaitMain { vm.state.value.subscriptionPlans.isNotEmpty() }
            val plan = vm.state.value.subscriptionPlans.first { it.id == "monthly_199" }
            // The plan is chosen with GooglePlayState first; StartQrPayment then receives only its
            // id.
            vm.onEvent(PaymentEvent.GooglePlayState(plan))
            vm.onEvent(PaymentEvent.StartQrPayment(plan.id))

            awaitMain { vm.state.value.qrCodeBitmap != null }
            val qr = vm.state.value
            assertTrue(qr.isQRPollingActive)
            // While the QR is shown, purchasingProductId holds the fixed "qr_code" value, not the
            // plan id.
            assertEquals("qr_code", qr.purchasingProductId)
            // No effect yet: the order stays unpaid until the webhook below.
            assertTrue(effects.isEmpty())

            fx.gatewaySettles(qr.qrData!!.orderId, charged = true)
            // The screen polls the order every 10 s.
            awaitMain(15_000) { PaymentEffect.PaymentCompleted in effects }
            // Completion clears the QR bitmap and stores PREMIUM_ACTIVE as the user state.
            assertEquals(null, vm.state.value.qrCodeBitmap)
            assertEquals(UserState.PREMIUM_ACTIVE, runBlocking { fx.net.dataStore.getUserState() })
        }
    }

    @Test
    fun playBillingAnswersUnpaidAndTheScreenIsDismissed() {
        PaymentFixture(dir.root).use { fx ->
            val vm = fx.viewModel()
            val effects = vm.recordEffects()
            awaitMain { vm.state.value.subscriptionPlans.isNotEmpty() }
            // InAppPurchase goes through PaymentTracker's BillingRepository, built on
            // InAppBillingService with a default BillingConfig.
            vm.onEvent(PaymentEvent.InAppPurchase("monthly_199"))

            awaitMain { effects.any { it is PaymentEffect.Dismiss } }
            assertEquals(false, vm.state.value.isLoadingIapProducts)
            assertNotNull(vm.state.value.errorMessage)
            // After the unpaid answer, the stored user state is still UNDEFINED.
            assertEquals(UserState.UNDEFINED, runBlocking { fx.net.dataStore.getUserState() })
        }
    }
}
