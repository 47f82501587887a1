package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment

interface InsertExperimentsUseCase {
    /** Replaces the stored experiments with [experiments]. */
    suspend fun insertExperimentsToDb(experiments: List<UserExperiment>)

    /** Stores a fetched list; a failed fetch keeps what is stored. */
    suspend operator fun invoke(result: Result<List<UserExperiment>>) {
        result.onSuccess { insertExperimentsToDb(it) }
    }
}
