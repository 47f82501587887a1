/*
 * Converts backend show cards into app models: a ShowDtoResponse becomes a ComposeModifier2, and a
 * MixedShowDto becomes either that or an AggregatedShowCard whose shows are each mapped the same
 * way.
 */
package story.tv.drama.reels.core.feature.content.data.model

import unnamed.AggregatedShowCard
import unnamed.ComposeModifier2
import unnamed.ContentItem
import unnamed.GenreInfo

/** Maps the backend's show cards to the app's show model. */
object ShowMapper {
    /**
     * Missing metadata leaves genre null and isOriginal false; missing watchInfo leaves episode
     * and view counts null; a null bookMark counts as not bookmarked. The trailer comes from
     * episodeUrl.
     */
    fun map(dto: ShowDtoResponse): ComposeModifier2 = ComposeModifier2(
        id = dto.id,
        name = dto.title,
        imageUrl = dto.imageUrl,
        genre = dto.metadata?.let { GenreInfo(primary = it.genre, tags = it.tags) },
        isOriginal = dto.metadata?.isOriginal ?: false,
        totalEpisodes = dto.watchInfo?.totalEpisodes,
        watchedEpisodes = dto.watchInfo?.watchedEpisodes,
        viewCount = dto.watchInfo?.totalViewCount,
        trailerUrl = dto.episodeUrl,
        isBookmarked = dto.bookMark ?: false,
        bookmarkCount = dto.bookMarkCount,
    )

    /**
     * Gives the same result as map(ShowDtoResponse) under a second name.
     */
    fun toDomain(dto: ShowDtoResponse): ComposeModifier2 = map(dto)

    /** A single show becomes a show; an aggregated card keeps its shows inside. */
    fun map(dto: MixedShowDto): ContentItem = when (dto) {
        is MixedShowDto.SingleShow -> map(dto.cardDetails)
        is MixedShowDto.AggregatedShow -> AggregatedShowCard(
            id = dto.cardDetails.id,
            title = dto.cardDetails.title,
            imageUrl = dto.cardDetails.imageUrl,
            shows = dto.cardDetails.shows.map(::map),
        )
    }
}
