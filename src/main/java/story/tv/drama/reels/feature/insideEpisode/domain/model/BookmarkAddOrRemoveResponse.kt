/*
 * Bookmark toggle result with defaults already applied; the count stays a string.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class BookmarkAddOrRemoveResponse(
    val isBookMarked: Boolean,
    val bookMarkCount: String,
)
