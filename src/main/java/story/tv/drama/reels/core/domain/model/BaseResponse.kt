/*
 * Domain copy of the response envelope, with code, message and nullable data.
 */
package story.tv.drama.reels.core.domain.model

data class BaseResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?,
)
