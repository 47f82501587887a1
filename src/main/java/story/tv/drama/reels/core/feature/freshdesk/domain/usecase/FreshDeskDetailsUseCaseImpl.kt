/*
 * Hands both calls to the repository unchanged and returns its flows, adding no logic of its own.
 */
package story.tv.drama.reels.core.feature.freshdesk.domain.usecase

import unnamed.FreshDeskRepository

class FreshDeskDetailsUseCaseImpl(private val repository: FreshDeskRepository) : FreshDeskDetailsUseCase {
    override fun getDetails() = repository.getFreshDeskDetails()

    override fun updateRestoreId(restoreId: String) = repository.updateFreshDeskDetails(restoreId)
}
