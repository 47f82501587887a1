package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted

/** The kind of the default network, or NONE when there is none that reaches the internet. */
enum class NetworkConnection { NONE, WIFI, CELLULAR, ETHERNET }

/**
 * Whether the device is online, over Android's ConnectivityManager. Callers ask both
 * `isConnected` and `isConnected()`; the two are the same.
 */
abstract class Konnectivity {
    abstract val connectionState: StateFlow<NetworkConnection>

    @get:JvmName("isConnectedNow")
    val isConnected: Boolean
        get() = connectionState.value != NetworkConnection.NONE

    fun isConnected(): Boolean = isConnected

    fun isOnline(): Boolean = isConnected

    fun isNetworkAvailable(): Boolean = isConnected
}

// The code names the connectivity check under these names as well; they are all this one type.
typealias PlayerEvents = Konnectivity
typealias ConnectivityChecker = Konnectivity
typealias AuthRepository = Konnectivity
typealias NetworkConnectivity = Konnectivity
typealias ConnectivityMonitor = Konnectivity
typealias KonnectivityManager = Konnectivity
typealias NetworkMonitor = Konnectivity
typealias NetworkStatus = Konnectivity
typealias PlayerEventsImpl = KonnectivityImpl
typealias ConnectivityCheckerImpl = KonnectivityImpl

class KonnectivityImpl(initial: NetworkConnection) : Konnectivity() {
    private val state = MutableStateFlow(initial)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override val connectionState: StateFlow<NetworkConnection> = state.asStateFlow()

    /** The connection kind; its name is reported as the heartbeat's network type. */
    val speed: StateFlow<NetworkConnection> get() = connectionState

    val isConnectedFlow: StateFlow<Boolean> =
        state.map { it != NetworkConnection.NONE }.stateIn(scope, SharingStarted.Eagerly, isConnected)

    /** Each change of the online state. */
    val events: SharedFlow<Boolean> get() = isConnectedFlow

    fun update(connection: NetworkConnection) {
        state.value = connection
    }

    companion object {
        /** Starts from the current default network and follows its changes. */
        fun create(context: Context): KonnectivityImpl {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val konnectivity = KonnectivityImpl(NetworkCapabilityMapper.mapCapabilities(cm.getNetworkCapabilities(cm.activeNetwork)))
            cm.registerDefaultNetworkCallback(NetworkCallbackRegistrar(konnectivity, cm))
            return konnectivity
        }
    }
}

object NetworkCapabilityMapper {
    fun mapCapabilities(capabilities: NetworkCapabilities?): NetworkConnection = when {
        capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ->
            NetworkConnection.NONE
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkConnection.WIFI
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkConnection.CELLULAR
        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkConnection.ETHERNET
        else -> NetworkConnection.WIFI
    }
}

/** Feeds default-network changes into [konnectivity]. */
class NetworkCallbackRegistrar(
    private val konnectivity: KonnectivityImpl,
    private val connectivityManager: ConnectivityManager,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        konnectivity.update(NetworkCapabilityMapper.mapCapabilities(connectivityManager.getNetworkCapabilities(network)))
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        konnectivity.update(NetworkCapabilityMapper.mapCapabilities(networkCapabilities))
    }

    override fun onLost(network: Network) {
        konnectivity.update(NetworkConnection.NONE)
    }
}
