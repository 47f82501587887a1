package story.tv.drama.reels.feature.insideEpisode.domain.model

/** [isAdd] true saves the show to My List, false removes it. */
data class BookMarkAddOrRemoveRequest(
    val showId: String,
    val isAdd: Boolean,
)
