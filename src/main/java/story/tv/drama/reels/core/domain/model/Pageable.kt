/*
 * Serializable paging metadata (position, size, offset, sort flags) and a wrapper holding one
 * content value.
 */
package story.tv.drama.reels.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Pageable(
    val pageNumber: Int,
    val pageSize: Int,
    val offset: Long,
    val paged: Boolean,
    val unpaged: Boolean,
    val sort: Sort,
)

@Serializable
data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean,
)

@Serializable
data class ContentWrapper<T>(
    val content: T,
)
