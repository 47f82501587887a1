/*
 * Models a show list entry as either a single show card or an aggregated card, with serialization
 * of the whole hierarchy handled by MixedShowDtoSerializer.
 */
package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

@Serializable(with = MixedShowDtoSerializer::class)

sealed class MixedShowDto {
    /**
     * Each variant defaults its type differently: SingleShow to 0 and AggregatedShow to 1.
     */
    abstract val type: Int

    @Serializable
    data class SingleShow(
        override val type: Int = DEFAULT_TYPE,
        val cardDetails: ShowDtoResponse,
    ) : MixedShowDto()

    @Serializable
    data class AggregatedShow(
        override val type: Int = 1,
        val cardDetails: AggregatedShowCardDto,
    ) : MixedShowDto()

    companion object{
        private const val DEFAULT_TYPE = 0
    }
}
