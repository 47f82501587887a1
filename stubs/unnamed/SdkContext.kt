// Stand-in for MoEngage's SdkInstance under the name Campaigns-core's decompiled classes use (not served).
package unnamed

typealias SdkContext = SdkInstance

/** The tag that names this instance's threads: its instance id. */
val SdkInstance.instanceTag: Lazy<String>
    get() = lazyOf(instanceMeta.instanceId)
