package story.tv.drama.reels.feature.payment

import android.os.Looper
import androidx.lifecycle.viewModelScope
import backend.BackendPaths
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import story.tv.drama.reels.core.data.NetworkFixture
import story.tv.drama.reels.core.feature.kratos.data.network.IapBillingService
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.data.network.PaymentService
import story.tv.drama.reels.feature.payment.data.repository.PaymentRepositoryImpl
import unnamed.PurchaseRepositoryImpl

/** The payment chain over the network fixture, signed in as user 1. */
class PaymentFixture(dir: File) : AutoCloseable {
    val net = NetworkFixture(dir, accessToken = "access-1", refreshToken = "refresh-1")
    val payments = PaymentRepositoryImpl(PaymentService(net.client), net.konnectivity)
    val purchases = PurchaseRepositoryImpl(IapBillingService(net.client), net.konnectivity)

    /** What the payment gateway's webhook tells the backend: the order was charged, or it failed. */
    fun gatewaySettles(orderId: String, charged: Boolean) = runBlocking {
        net.client.post(BackendPaths.ORDER_NOTIFY.removePrefix("/")) {
            contentType(ContentType.Application.Json)
            setBody("""{"oid":"$orderId","result":"${if (charged) "CHARGED" else "FAILED"}"}""")
        }
    }

    override fun close() = net.close()
}

/** Runs the main looper until [condition] holds, letting view-model coroutines on other threads finish. */
fun awaitMain(timeoutMs: Long = 5000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** The side effects [this] view model posts from now on, in order. */
fun <E> BaseViewModel<*, E>.recordEffects(): List<E> {
    val effects = CopyOnWriteArrayList<E>()
    viewModelScope.launch { sideEffect.collect { effects += it } }
    return effects
}
