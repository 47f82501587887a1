/*
 * Models one page of a paged response: items wrapped in ContentWrapper, plus the page's position,
 * totals and sort metadata.
 */
package story.tv.drama.reels.core.data

import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.domain.model.ContentWrapper
import story.tv.drama.reels.core.domain.model.Pageable
import story.tv.drama.reels.core.domain.model.Sort

/**
 * Decoding needs a serializer for T; code and message default to null, so payloads that omit them
 * still decode.
 */
@Serializable
data class BasePageableResponseDto<T>(
    val content: List<ContentWrapper<T>>,
    val pageable: Pageable,
    val last: Boolean,
    val totalElements: Int,
    val totalPages: Int,
    val sort: Sort,
    val first: Boolean,
    val numberOfElements: Int,
    val size: Int,
    val number: Int,
    val empty: Boolean,
    val code: Int? = null,
    val message: String? = null,
)
