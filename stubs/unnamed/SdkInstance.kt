// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

import com.moengage.core.config.PushConfig

/** One initialised SDK instance (one MoEngage app id): its identity, logger and task queue. */
open class SdkInstance(@JvmField val instanceMeta: InstanceMeta) {
    val logger: Logger2 = Logger2()

    val taskHandler: TaskHandler = TaskHandler(logger)

    fun logger(): Logger2 = logger

    fun taskHandler(): TaskHandler = taskHandler

    /** The instance's remote-controlled settings (network authorisation). */
    open val config: InstanceConfig = InstanceConfig()

    /** The config the app initialised the instance with. */
    val initConfig: SdkConfig by lazy { SdkConfig(instanceMeta.instanceId) }

    /** The config the server controls. */
    val remoteConfig: InstanceRemoteConfig = InstanceRemoteConfig()

    fun remoteConfig(): InstanceRemoteConfig = remoteConfig

    companion object {
        /** A new instance without an app id. */
        fun create(): SdkInstance = SdkInstance(InstanceMeta(""))
    }
}

/** The server-controlled config: how data syncs. */
class InstanceRemoteConfig(val syncConfig: RemoteSyncConfig = RemoteSyncConfig())

/** A failed report batch is retried [maxRetryCount] times before it is dropped. */
class RemoteSyncConfig(val maxRetryCount: Int = 3, val isPeriodicSyncEnabled: Boolean = true)

/** The settings of an SDK instance that requests read. */
open class InstanceConfig(val networkConfig: InstanceNetworkConfig = InstanceNetworkConfig()) {
    /** The push settings of the instance's init config. */
    open fun pushConfig(): PushConfig = SdkConfig.getDefaultPushConfig()
}

class InstanceNetworkConfig(val authConfig: AuthConfig = AuthConfig(false))

/** Whether requests carry the SDK's JWT authorisation. */
class AuthConfig(val isAuthEnabled: Boolean)

/** Identity of an SDK instance. */
class InstanceMeta(
    @JvmField val instanceId: String,
    val isEnabled: Boolean = true,
    val isTestEnvironment: Boolean = false,
)
