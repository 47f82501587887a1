package story.tv.drama.reels.core.feature.inAppUpdate.domain.usecase

import kotlinx.coroutines.flow.Flow

interface GetAppUpdateEligibilityUseCase {
    /** Emits once: true when the backend offers an update for this build. */
    operator fun invoke(): Flow<Boolean>
}
