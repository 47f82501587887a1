package story.tv.drama.reels.core.data

import kotlinx.serialization.Serializable

/** The envelope every endpoint answers in; map it with toLocal before use. */
@Serializable
data class BaseResponseDto<T>(
    val code: Int,
    val message: String? = null,
    val data: T? = null,
)
