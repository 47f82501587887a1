package story.tv.drama.reels.core.feature.freshdesk.domain.usecase

import kotlinx.coroutines.flow.Flow
import unnamed.FreshDeskDetails

interface FreshDeskDetailsUseCase {
    fun getDetails(): Flow<Result<FreshDeskDetails?>>

    /** Stores the restore id the chat SDK issued, so the conversation can be restored on another install. */
    fun updateRestoreId(restoreId: String): Flow<Result<FreshDeskDetails?>>
}
