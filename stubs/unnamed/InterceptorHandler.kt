// Stands in for the handler of each new interceptor list (decompiled copy).
package unnamed

fun interface InterceptorHandler {
    suspend fun handle(interceptors: List<Any?>, callback: InterceptorCallback)
}
