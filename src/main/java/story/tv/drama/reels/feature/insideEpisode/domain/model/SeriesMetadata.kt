/*
 * Show details built from the repository's episode-info reply: title, genre, episodes, next show,
 * paging and bookmark state.
 */
package story.tv.drama.reels.feature.insideEpisode.domain.model

data class SeriesMetadata(
    val showTitle: String,
    val genre: String,
    val lastWatchedIndex: String?,
    val data: List<EpisodeMetadata>,
    val nextShowId: String?,
    val nextShowTitle: String?,
    val pageSize: Int?,
    val pageHeaders: List<String>?,
    val isBookMarked: Boolean?,
    val bookMarkCount: String?,
) {
    /**
     * title, lastWatchedVideoId and isShowBookMarked each return their backing field unchanged.
     */
    val title: String get() = showTitle

    val lastWatchedVideoId: String? get() = lastWatchedIndex

    val isShowBookMarked: Boolean? get() = isBookMarked
}
