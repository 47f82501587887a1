package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.Serializable

/** A card that groups several shows under one title. */
@Serializable
data class AggregatedShowCardDto(
    val id: String,
    val title: String,
    val imageUrl: String? = null,
    val shows: List<ShowDtoResponse> = emptyList(),
)
