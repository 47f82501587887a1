/*
 * Before suspending, prepares the owner's holder token and then publishes a SessionState for that
 * holder and token, so the stored state refers to a prepared token; the registered
 * AwaitCancellation receives the scope and owner.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendAwaitCollector(
    val owner: AwaitOwner
) : suspend (AwaitScope) -> Unit {

    override suspend fun invoke(scope: AwaitScope) {
        // Suspends until cancelled; the cancellation handler does the cleanup
        suspendCancellableCoroutine<Nothing> { continuation ->
            val holder = owner.holder
            val token = holder.token
            token.prepare()
            holder.state.set(SessionState(holder, token))
            continuation.invokeOnCancellation(
                AwaitCancellation(
                    scope,
                    owner
                )
            )
        }
    }
}
