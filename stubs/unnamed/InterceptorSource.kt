// Stands in for the holder of the interceptors that collectInterceptors watches (decompiled copy).
package unnamed

interface InterceptorSource {
    val interceptors: List<Any?>
}
