/*
 * Collects the update check into this flow and maps each Result to true when it holds a non-null
 * value, and to false on failure or a null value.
 */
package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import unnamed.AppUpdateCheckCollector
import unnamed.UpdateRepository

class GetAppUpdateEligibilityUseCaseImpl(private val updateRepository: UpdateRepository) : GetAppUpdateEligibilityUseCase {
    override fun invoke(): Flow<Boolean> =
        flow { AppUpdateCheckCollector(updateRepository).collect(this) }
            .map { result -> result.getOrNull() != null }
}
