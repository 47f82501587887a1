/*
 * Converts one AuthResult into the login feature's TrueCallerResult and publishes it through the
 * holder's results.emit when emit is called.
 */
package unnamed

import story.tv.drama.reels.core.domain.model.TrueCallerUnexpectedException
import story.tv.drama.reels.feature.login.domain.model.TrueCallerResult

class TrueCallerResultEmitter(
    private val event: AuthResult,
    private val source: TrueCallerResultHolder,
) {
    suspend fun emit() {
        event.toString()
        val result = when (event) {
            AuthResult.OnTrueCallerVisible -> TrueCallerResult.OnTrueCallerVisible
            is AuthResult.OnTrueCallerSuccess -> {
                // Success keeps the authorization code and the state from the event.
                TrueCallerResult.OnSuccess(
                    event.data.authorizationCode,
                    event.state
                )
            }

            is AuthResult.OnFailure -> {
                // Failure, timeout and cancellation all become the same OnFailure with a new
                // TrueCallerUnexpectedException, so collectors cannot tell them apart.
                TrueCallerResult.OnFailure(TrueCallerUnexpectedException())
            }

            is AuthResult.OnTrueCallerTimeout -> {
                TrueCallerResult.OnFailure(TrueCallerUnexpectedException())
            }

            is AuthResult.OnTrueCallerCancelled -> {
                TrueCallerResult.OnFailure(TrueCallerUnexpectedException())
            }
        }
        source.results.emit(result)
    }
}
