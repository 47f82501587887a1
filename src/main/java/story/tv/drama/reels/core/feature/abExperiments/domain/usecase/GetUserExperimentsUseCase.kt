package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment

interface GetUserExperimentsUseCase {
    /** Emits once: the user's experiments from the backend. */
    fun fetchUserExperiments(): Flow<Result<List<UserExperiment>>>
}
