// Stands in for the callback handed to an InterceptorHandler (decompiled copy).
package unnamed

fun interface InterceptorCallback {
    fun onIntercepted(value: Any?)
}
