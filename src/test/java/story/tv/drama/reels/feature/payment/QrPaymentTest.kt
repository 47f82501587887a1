/*
 * Runs a QR payment handler built from order creation, order status and user state use cases over
 * a PaymentFixture, and checks the sequence of QrState values it reports. Each Qr helper appends
 * every state from onStateChange to a list that the test thread polls, while the handler polls the
 * order's status every 50 ms in its own scope. Settlement, driven by the test, decides between
 * success and failure. The expiry case instead lets a 300 ms timeout run out, and the stop case
 * sets the handler's state by hand.
 */
package story.tv.drama.reels.feature.payment

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.kratos.domain.usecase.CreateOrderUseCaseImpl
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCaseImpl
import story.tv.drama.reels.feature.payment.domain.model.OrderStatus
import story.tv.drama.reels.feature.payment.domain.usecase.GetOrderStatusUseCaseImpl
import unnamed.AuthSessionRepository
import unnamed.HttpRemoteSource
import unnamed.PaymentRepositoryImpl
import unnamed.QrExpired
import unnamed.QrGenerated
import unnamed.QrHandlerState
import unnamed.QrLoading
import unnamed.QrPaymentFailed
import unnamed.QrPaymentSuccess
import unnamed.QrState
import unnamed.QrStopped

/** Paying a plan by UPI QR: the order's status moves only when the gateway settles it. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * timeoutMillis defaults to 5 s, the same length as the deadline in await.
     */
    private class Qr(fx: PaymentFixture, timeoutMillis: Long = 5_000) {
        // A CopyOnWriteArrayList is used because states are added from the handler's coroutine
        // while the test thread iterates the list in await.
        val states = CopyOnWriteArrayList<QrState>()
        val handler = PaymentRepositoryImpl(
            CreateOrderUseCaseImpl(fx.purchases),
            GetOrderStatusUseCaseImpl(fx.payments),
            FetchUserStateUseCaseImpl(AuthSessionRepository(HttpRemoteSource(fx.net.client), fx.net.konnectivity), fx.net.dataStore),
        ).apply {
            // Inside apply, the bare name would resolve to the constructor parameter, not the
            // handler's property, so "this." is required.
            this.timeoutMillis = timeoutMillis
            // With a 300 ms timeout, 50 ms between polls means the order is checked about six
            // times before it expires.
            pollingIntervalMillis = 50
            onStateChange = { states += it }
        }

        fun start(planId: String) {
            // The launched job is stored in handler.pollingJob, which the stop test later expects
            // to be cancelled.
            handler.pollingJob = handler.scope.launch { handler.generateQr(planId, null) }
        }

        // Checks the recorded states every 10 ms for up to 5 s and returns the first match; on
        // timeout it fails and prints the states seen so far.
        fun await(condition: (QrState) -> Boolean): QrState {
            val end = System.currentTimeMillis() + 5_000
            while (states.none(condition)) {
                check(System.currentTimeMillis() < end) { "no such state in $states" }
                Thread.sleep(10)
            }
            return states.first(condition)
        }
    }

    @Test
    fun qrPaymentSucceedsWhenTheGatewayChargesAndTheUserBecomesPremium() {
        PaymentFixture(dir.root).use { fx ->
            val qr = Qr(fx)
            qr.start("monthly_199")
            val generated = qr.await { it is QrGenerated } as QrGenerated
            assertTrue(generated.data.qrContent!!.startsWith("upi://pay"))
            // QrLoading must be the very first state reported.
            assertEquals(QrLoading, qr.states.first())
            // Waits 200 ms, four polling intervals, to show that the order does not settle before
            // the gateway is told to settle it.
            Thread.sleep(200)
            assertTrue(qr.states.none { it is QrPaymentSuccess || it is QrPaymentFailed })

            fx.gatewaySettles(generated.data.orderId, charged = true)
            val success = qr.await { it is QrPaymentSuccess } as QrPaymentSuccess
            assertEquals(OrderStatus.COMPLETED, success.order.status)
            assertEquals(UserState.PREMIUM_ACTIVE, runBlocking { fx.net.dataStore.getUserState() })
        }
    }

    @Test
    fun qrPaymentFailsWhenTheGatewayDeclines() {
        PaymentFixture(dir.root).use { fx ->
            val qr = Qr(fx)
            qr.start("yearly_999")
            val generated = qr.await { it is QrGenerated } as QrGenerated
            fx.gatewaySettles(generated.data.orderId, charged = false)
            assertEquals(OrderStatus.FAILED, (qr.await { it is QrPaymentFailed } as QrPaymentFailed).order.status)
            // A declined payment leaves the stored user state UNDEFINED.
            assertEquals(UserState.UNDEFINED, runBlocking { fx.net.dataStore.getUserState() })
        }
    }

    @Test
    fun unpaidQrExpiresAndAStoppedOneStopsPolling() {
        PaymentFixture(dir.root).use { fx ->
            val expiring = Qr(fx, timeoutMillis = 300)
            expiring.start("monthly_199")
            // Nothing settles this order, so the 300 ms timeout must produce QrExpired.
            expiring.await { it == QrExpired }

            val stopped = Qr(fx)
            stopped.start("monthly_199")
            stopped.await { it is QrGenerated }
            // The handler is stopped only after a QR exists, so polling is already running when it
            // is stopped.
            stopped.handler.changeState(QrHandlerState.STOPPED)
            stopped.await { it == QrStopped }
            assertTrue(stopped.handler.pollingJob!!.isCancelled)
        }
    }
}
