/*
 * Clears the experiments by delegating to experimentDao.clear(), with no checks of its own.
 */
package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import unnamed.NetworkClient

class ClearExperimentsUseCaseImpl(private val experimentDao: NetworkClient) : ClearExperimentsUseCase {
    override suspend fun clearExperiments() {
        experimentDao.clear()
    }
}
