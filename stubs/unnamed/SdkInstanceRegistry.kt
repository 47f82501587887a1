// Stand-in for MoEngage core's registry of initialised instances and their per-instance components (not served), under the names the decompiled LifecycleLogMessage uses.
package unnamed

import java.util.concurrent.ConcurrentHashMap

/** The initialised instances by app id. */
object SdkInstanceRegistry {
    @JvmField
    val instances: MutableMap<String, SdkInstance> = ConcurrentHashMap()
}

/** Whether an instance syncs its data when the app goes to the background. */
class LifecycleSyncConfig(@JvmField val enabled: Boolean)

class InstanceComponent(@JvmField val config: LifecycleSyncConfig)

object InstanceComponentProvider {
    @JvmStatic
    fun getComponent(sdkInstance: SdkInstance): InstanceComponent =
        InstanceComponent(LifecycleSyncConfig(sdkInstance.initConfig.dataSync.isBackgroundSyncOnAppBackgroundEnabled))
}
