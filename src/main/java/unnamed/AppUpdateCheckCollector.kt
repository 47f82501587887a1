/*
 * Asks the update repository for update info on the IO dispatcher, turns the result into an
 * UpdateAvailability and emits it once to the given flow collector.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

import story.tv.drama.reels.core.feature.inAppUpdate.data.model.AppUpdateResponseDto

class AppUpdateCheckCollector(
    private val updateChecker: UpdateRepository,
) {
    suspend fun collect(collector: FlowCollector<Result<UpdateAvailability?>>) {
        // A failed result passes through unchanged, since map only transforms a success, and a
        // null DTO becomes a null availability.
        val result: Result<AppUpdateResponseDto?> = withContext(Dispatchers.IO) { updateChecker.checkForUpdate() }
        val finalResult: Result<UpdateAvailability?> =
            result.map { dto: AppUpdateResponseDto? ->
                dto?.let {
                    // A missing force flag counts as not forced.
                    UpdateAvailability(it.isForceUpdate ?: false)
                }
            }
        collector.emit(finalResult)
    }
}
