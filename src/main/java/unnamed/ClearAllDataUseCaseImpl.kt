/*
 * Clears stored data and experiment state, then tells the preferences store that data was cleared.
 * The second method skips the data store.
 */
package unnamed

import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.ClearExperimentsUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

public class ClearAllDataUseCaseImpl public constructor(
  private val dataStoreManager: DataStoreManager,
  private val preferences: AppPreferences,
  private val clearExperimentsUseCase: ClearExperimentsUseCase,
) : SplashViewModel {
    /**
     * Steps run in order, so a throw stops later steps and suppresses the notification.
     * preferences must really be a PreferencesStore, or the cast fails after clearing.
     */
    public suspend fun clearDataAndExperiments() {
        this.dataStoreManager.clearData();
        this.clearExperimentsUseCase.clearExperiments();
        (this.preferences as PreferencesStore).notifyDataCleared();
    }

    override suspend fun refreshUser(): Unit = clearExperimentsThenNotify()

    public suspend fun clearExperimentsThenNotify() {
        this.clearExperimentsUseCase.clearExperiments();
        (this.preferences as PreferencesStore).notifyDataCleared();
    }
}
