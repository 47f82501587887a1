package unnamed

import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment

/** The stored A/B experiments of the signed-in user (the database's experiment table). */
interface NetworkClient {
    /** Drops what is stored and keeps [experiments]; a key listed twice keeps its last variant. */
    suspend fun replaceAll(experiments: List<UserExperiment>)

    /** The stored variant of [key], or 0 (control) when none is stored. */
    suspend fun getExperimentVariant(key: String): Int

    suspend fun clear()
}
