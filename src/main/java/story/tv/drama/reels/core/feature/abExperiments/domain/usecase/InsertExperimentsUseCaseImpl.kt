/*
 * Stores experiments by handing the whole list to experimentDao.replaceAll, so the stored set is
 * swapped rather than merged with new entries.
 */
package story.tv.drama.reels.core.feature.abExperiments.domain.usecase

import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment
import unnamed.NetworkClient

class InsertExperimentsUseCaseImpl(private val experimentDao: NetworkClient) : InsertExperimentsUseCase {
    override suspend fun insertExperimentsToDb(experiments: List<UserExperiment>) {
        experimentDao.replaceAll(experiments)
    }
}
