// Stand-in for the MoEngage SDK (not served): written from the callers in this repository.
package unnamed

/** What is known about an SDK instance's account: enabled, and the flags that restrict it. */
class SdkState(val sdkInstance: SdkInstance) {
    @JvmField
    var isEnabled: Boolean = sdkInstance.instanceMeta.isEnabled

    private val flags = mutableSetOf<SdkStateFlag>()

    fun hasFlag(flag: SdkStateFlag): Boolean = flag in flags

    companion object {
        /** One state per instance id. */
        @JvmField
        val instances = SingletonHolder()
    }
}

enum class SdkStateFlag {
    ACCOUNT_SUSPENDED,
    SDK_DISABLED,
    USER_STATE_CONTEXT_INVALID,
}

/** The SDK's instance-bound factories, chosen by [id]; 22 makes an instance's [SdkState]. */
class SdkInstanceLambda(private val sdkInstance: SdkInstance, private val id: Int) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        22 -> SdkState(sdkInstance)
        else -> throw IllegalArgumentException("No factory $id")
    }
}
