package unnamed

import billing.kratos.data.BillingEvent as ClientEvent
import billing.kratos.data.SharedBillingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Which kind of Play product the app sells. */
class BillingConfig(val productType: String = "subs")

/** Whether the billing client finished its setup. */
class BillingConnection {
    @Volatile
    var connected: Boolean = false

    fun isConnected(): Boolean = connected
}

/**
 * The app's side of the Play Billing client: connects it, asks it for products, purchases and
 * restorable purchases, and turns its events into [events] (see BillingEventCollector2). A product
 * query asked before the client is set up waits in [pendingProductQuery].
 */
class BillingRepository(
    val billingManager: SharedBillingManager,
    private val konnectivity: PlayerEvents,
    private val config: BillingConfig,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val events = MutableSharedFlow<AcknowledgementResult>(extraBufferCapacity = 16)
    val connection = BillingConnection()
    var pendingProductQuery: Pair<List<String>, String>? = null

    /** The billing client whose events are collected. */
    val receiver: SharedBillingManager get() = billingManager

    init {
        // Undispatched, so the client's events are subscribed to before anyone can ask it anything.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            billingManager.events
                .onEach { if (it is ClientEvent.SetupResult) connection.connected = it.result.isSuccess }
                .collect(BillingEventCollector2(this@BillingRepository))
        }
    }

    suspend fun connect() {
        billingManager.startConnection()
    }

    suspend fun queryProducts(productIds: List<String>) {
        if (connection.isConnected()) {
            billingManager.queryProductDetails(productIds, config.productType)
        } else {
            pendingProductQuery = productIds to config.productType
            connect()
        }
    }

    /** Without a connection only a reconnect is started; the purchase has to be asked again. */
    suspend fun launchPurchase(productId: String, obfuscatedAccountId: String?) {
        if (!konnectivity.isConnected()) {
            events.emit(BillingFailure("No Internet!"))
        } else if (connection.isConnected()) {
            billingManager.launchPurchaseFlow(productId, null, obfuscatedAccountId)
        } else {
            connect()
        }
    }

    suspend fun queryPurchases() {
        if (connection.isConnected()) billingManager.queryPurchases() else connect()
    }
}
