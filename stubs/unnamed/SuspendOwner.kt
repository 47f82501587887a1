// Stands in for the owner of the suspending call that SuspendContinuation resumes (decompiled copy).
package unnamed

abstract class SuspendOwner {
    abstract suspend fun resume(callback: CallbackHolder.Callback?): Any?

    companion object {
        @JvmStatic
        suspend fun resume(owner: SuspendOwner, callback: CallbackHolder.Callback?): Any? = owner.resume(callback)
    }
}
