package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the interceptors of [interceptorSource] with [collectLatest] and hands each value
 * to [interceptorHandler] together with [callback].
 *
 * The flow is not expected to complete; if it does, an [IllegalStateException] is thrown.
 *
 * @param interceptorSource Source of the interceptors.
 * @param interceptorHandler Handler for the collected interceptors.
 * @param callback Callback passed on to [interceptorHandler].
 */
internal suspend fun collectInterceptors(
    interceptorSource: InterceptorSource,
    interceptorHandler: InterceptorHandler,
    callback: InterceptorCallback
): Nothing {
    // snapshotFlow emits only on a changed value. collectLatest cancels a running handle call when
    // a newer value arrives.
    snapshotFlow { interceptorSource.interceptors }
        .collectLatest { interceptors -> interceptorHandler.handle(interceptors, callback) }
    // Reached only if collection completes normally. Cancellation ends this function with an
    // exception instead.
    error("Interceptors flow should never terminate.")
}
