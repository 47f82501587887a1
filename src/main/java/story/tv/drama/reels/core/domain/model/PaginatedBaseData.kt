package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

/**
 * The envelope of a paged endpoint: code and message as in BaseResponseDto, and one page in data.
 * code may be missing, in which case callers fall back to the HTTP status.
 */
@Serializable
data class PaginatedBaseData<T>(
    val code: Int? = null,
    val message: String? = null,
    val data: Page<T>? = null,
) {
    @Serializable
    data class Page<T>(
        val content: List<T>? = null,
        val requestId: String? = null,
        val page: Int = 0,
        val size: Int = 0,
        val totalElements: Long = 0,
        val totalPages: Int = 0,
        val last: Boolean = true,
    )
}
