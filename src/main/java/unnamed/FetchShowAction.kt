/*
 * Fetches one show by id and returns the mapped response inside a Result. Any thrown failure,
 * including being offline, is returned as Result.failure instead of propagating.
 */
package unnamed

import io.ktor.util.reflect.typeInfo
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.BaseResponse
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.core.feature.content.data.model.ShowDtoResponse

class FetchShowAction(private val repository: BaseRepository, private val dataSource: SectionServiceHolder, private val showId: String) {
    suspend operator fun invoke(): Result<BaseResponse<ShowDtoResponse?>> {
        return runCatching {
            val repo = repository;
            // Checked before the request, so with no connection the service is never called.
            if (!(repo.konnectivity.isConnected())) {
                throw NoInternetException("No Internet!");
            }
            val call = dataSource.service.fetchShow(showId);
            val httpCall = call.call;
            // The body is decoded and mapped before the status checks, so its code and message can
            // feed the thrown exception.
            val bodyNullable = httpCall.bodyNullable(typeInfo<BaseResponseDto<ShowDtoResponse?>>()) as BaseResponseDto<ShowDtoResponse?>;
            val mapped = bodyNullable.toLocal();
            if (call.status.value != 200) {
                // For a non-200 HTTP status, the message falls back to an empty string when the
                // body has none.
                throw repository.throwExceptionBasedOnResponseCode(mapped.code, mapped.message ?: "");
            }
            // Even with HTTP 200, a missing or non-200 code in the body counts as a failure, and
            // the message falls back to the status description.
            if (mapped.code == null || mapped.code != 200) {
                throw repository.throwExceptionBasedOnResponseCode(mapped.code, mapped.message ?: call.status.description);
            }
            mapped;
        }
    }
}
