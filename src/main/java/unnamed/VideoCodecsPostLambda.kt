/*
 * Posts a codecs string to the auth service and turns the outcome into a Result. Every failure,
 * from missing connectivity through a bad status or body, is thrown inside runCatching and
 * returned as a failure instead of escaping.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KTypeProjection

import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException

public class VideoCodecsPostLambda(
    private val repository: BaseRepository,
    private val serviceHolder: UpdateRepository,
    private val codecs: String,
) {
    public suspend operator fun invoke(): Result<Unit?> {
        return runCatching {
            // Connectivity is checked before any request is sent; offline calls fail with "No
            // Internet!".
            if (!(repository.konnectivity as ConnectivityMonitor).isConnected()) {
                throw Exception("No Internet!")
            }

            val authService = serviceHolder.authService
            val httpResponse = authService.postVideoCodecs(codecs)
            val httpCall = httpResponse.call
            val kClass = Reflection.getOrCreateKotlinClass(BaseResponseDto::class.java)
            var kType: KTypeRef? = null
            try {
                val projection = KTypeProjection.Companion
                val typeReference = Reflection.nullableTypeOf(Unit::class.java)
                // Builds the type BaseResponseDto<Unit?> so the body reader can resolve the
                // generic argument.
                kType = Reflection.typeOf(BaseResponseDto::class.java, projection.a(typeReference))
            } catch (th: Throwable) {
                // Without reflection the body is read using the class only.
            }
            val bodyNullable = httpCall.bodyNullable(TypeInfo(kClass, kType))
                ?: throw NullPointerException("null cannot be cast to non-null type story.tv.drama.reels.core.data.BaseResponseDto<T>")

            val baseResponseToLocal = (bodyNullable as BaseResponseDto<Unit>).toLocal()
            // A non-200 HTTP status fails first, using the body's code and its message, or an
            // empty string if there is no message.
            if (httpResponse.status.value != 200) {
                val throwable = repository.throwExceptionBasedOnResponseCode(
                    baseResponseToLocal.code,
                    baseResponseToLocal.message ?: ""
                )
                throw throwable
            }

            val code = baseResponseToLocal.code
            // An HTTP 200 still fails unless the body code is also 200. For example, HTTP 200 with
            // body code 401 goes to the repository's exception, and a missing message falls back
            // to the status description.
            if (code == null || code.toInt() != 200) {
                throw repository.throwExceptionBasedOnResponseCode(
                    baseResponseToLocal.code,
                    baseResponseToLocal.message ?: httpResponse.status.description
                )
            }

            // A null data field yields NoDataException.
            baseResponseToLocal.data
                ?: throw NoDataException()
        }
    }
}
