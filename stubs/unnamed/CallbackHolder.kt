// Stands in for a holder of a callback, and the callback type of SuspendContinuation (decompiled copy).
package unnamed

interface CallbackHolder {
    val callback: () -> Unit

    fun interface Callback {
        fun onResult(value: Any?)
    }
}
