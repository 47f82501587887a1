/*
 * Sets the home state to Loading, then acts on the mandate result. On success it sends an
 * analytics event with remainingDays as text, which is "null" when the status is null, and shows
 * Success with the stored user state. On failure it shows Success with the stored user state, or
 * Error with the original failure if reading that state throws.
 */
package unnamed

import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.getUserState
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel

suspend fun HomeParentViewModel.loadHomeState(
    mandateStatusResult: Result<MandateStatus?>,
) {
    updateState { HomeState.Loading }
    mandateStatusResult.onSuccess { status ->
        status?.isDone.toString()
        analyticsManager.sendEvent(
            mapOf("mandate_count" to status?.remainingDays.toString()),
        )
        updateState { HomeState.Success(dataStoreManager.getUserState()) }
    }.onFailure { error ->
        try {
            val userState: UserState = dataStoreManager.getUserState()
            updateState { HomeState.Success(userState) }
        } catch (e: Exception) {
            updateState { HomeState.Error(error) }
        }
    }
}
