package story.tv.drama.reels.core.feature.abExperiments.domain.model

/** The variant of one A/B experiment that the backend assigned to this user. */
data class UserExperiment(
    val key: String,
    val variant: Int,
)
