/*
 * Base class for repositories: subclasses supply a Konnectivity and share one mapping from failing
 * codes to typed exceptions.
 */
package story.tv.drama.reels.core.domain

import story.tv.drama.reels.core.domain.model.AccountSuspendedException
import story.tv.drama.reels.core.domain.model.ApiException
import story.tv.drama.reels.core.domain.model.PaymentMandateActiveOrInitException
import story.tv.drama.reels.core.domain.model.ServerException
import story.tv.drama.reels.core.domain.model.UnauthorizedException
import unnamed.Konnectivity

abstract class BaseRepository {
    abstract val konnectivity: Konnectivity

    /** Maps a failing status or envelope code to the exception the callers throw. */
    fun throwExceptionBasedOnResponseCode(statusCode: Int, message: String): Exception = when (statusCode) {
        // The exception is returned, not thrown. Each case is an ApiException subclass, so
        // catching ApiException still catches it; for example 503 gives ServerException(503,
        // message) and 404 a plain ApiException(404, message).
        401 -> UnauthorizedException(message)
        403 -> AccountSuspendedException(message)
        409 -> PaymentMandateActiveOrInitException(message)
        in 500..599 -> ServerException(statusCode, message)
        else -> ApiException(statusCode, message)
    }
}
