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
}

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
