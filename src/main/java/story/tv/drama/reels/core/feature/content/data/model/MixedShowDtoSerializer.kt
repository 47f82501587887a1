package story.tv.drama.reels.core.feature.content.data.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** Picks the card kind by its "type": 1 is an aggregated card, anything else (or none) a single show. */
object MixedShowDtoSerializer : JsonContentPolymorphicSerializer<MixedShowDto>(MixedShowDto::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<MixedShowDto> =
        when (element.jsonObject["type"]?.jsonPrimitive?.intOrNull) {
            1 -> MixedShowDto.AggregatedShow.serializer()
            else -> MixedShowDto.SingleShow.serializer()
        }
}
