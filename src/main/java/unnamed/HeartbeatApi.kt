package unnamed

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.analytics.data.model.DramaImpressionRequestDto

/** The analytics repository. */
interface HeartbeatApi {
    fun postHeartbeat(request: HeartbeatRequest): Flow<Result<Unit>>

    fun postImpressionEvent(requests: List<DramaImpressionRequestDto>): Flow<Result<Unit>>
}

/** One watch-time report: contentId is the episode, watchedTimeDifference the seconds since the last one. */
data class HeartbeatRequest(
    val showId: String,
    val contentId: String,
    val playbackTime: Long,
    val watchedTimeDifference: Long,
    val sessionId: String,
    val sectionId: String,
    val networkType: String,
    val videoResolution: String,
)

/** HeartbeatReporter's names for the fields of a [HeartbeatRequest]. */
@Suppress("FunctionName")
fun HeartbeatParams(
    contentId: String,
    episodeNo: String,
    position: Long,
    duration: Long,
    sessionId: String,
    screen: String,
    speed: String,
    resolution: String,
): HeartbeatRequest = HeartbeatRequest(contentId, episodeNo, position, duration, sessionId, screen, speed, resolution)
