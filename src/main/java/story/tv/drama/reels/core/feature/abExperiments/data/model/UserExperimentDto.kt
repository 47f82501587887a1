/*
 * One experiment assignment as the backend sends it, under the JSON keys "key" and "var", mapped
 * field for field to UserExperiment.
 */
package story.tv.drama.reels.core.feature.abExperiments.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment

@Serializable
data class UserExperimentDto(
    @SerialName("key") val key: String,
    @SerialName("var") val variant: Int,
) {
    fun toDomain() = UserExperiment(key = key, variant = variant)
}
