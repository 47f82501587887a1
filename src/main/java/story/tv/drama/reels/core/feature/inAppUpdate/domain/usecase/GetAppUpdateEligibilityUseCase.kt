package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetAppUpdateEligibilityUseCase {
    /** Emits true when the backend offers an update, false when it does not or the check fails. */
    operator fun invoke(): Flow<Boolean>
}
