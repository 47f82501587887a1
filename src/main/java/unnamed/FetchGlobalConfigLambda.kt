/*
 * Fetches the global config and wraps every failure in a Result. It checks connectivity, calls the
 * config service, decodes the body as BaseResponseDto and maps it. It then checks the HTTP status,
 * the body code and the data, in that order.
 */
package unnamed

import io.ktor.client.call.body
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.feature.config.data.model.GlobalConfigDto

class FetchGlobalConfigLambda(
    private val repository: BaseRepository,
    private val configHolder: ConfigServiceHolder
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<GlobalConfigDto> = runCatching {
        // When offline, it fails with a plain Exception before any request is made.
        if (!repository.konnectivity.isConnected) throw Exception("No Internet!")
        val httpResponse = configHolder.configService.getGlobalConfig()
        // The body is decoded before the status is checked, so an undecodable error response fails
        // with the decoding exception instead of a mapped one.
        val apiResponse = httpResponse.call.body<BaseResponseDto<GlobalConfigDto>>().toLocal()
        when {
            // Even for a non-200 HTTP status, the error is built from the body's code, with a
            // blank message as the fallback.
            httpResponse.status.value != 200 ->
                throw repository.throwExceptionBasedOnResponseCode(
                    apiResponse.code,
                    message = apiResponse.message ?: ""
                )

            // Only reached with HTTP 200; the message falls back to the status description.
            apiResponse.code != 200 -> throw repository.throwExceptionBasedOnResponseCode(
                apiResponse.code,
                message = apiResponse.message ?: httpResponse.status.description
            )

            // A response with both codes 200 but null data still fails.
            apiResponse.data == null -> throw NoDataException()
            else -> apiResponse.data
        }
    }
}
