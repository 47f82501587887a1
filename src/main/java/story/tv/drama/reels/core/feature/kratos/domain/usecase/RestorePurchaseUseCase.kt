/*
 * Restores a purchase through PurchaseApi and copies the reply into a RestorePurchaseResponse. On
 * success, it saves the user state the server reports before emitting the Result. A failure is
 * emitted as is and leaves the stored state alone.
 */
package story.tv.drama.reels.core.feature.kratos.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import unnamed.PurchaseApi
import unnamed.RestorePurchaseResponse
import unnamed.RestoreRequest

interface RestorePurchaseUseCase {
    operator fun invoke(request: RestoreRequest): Flow<Result<RestorePurchaseResponse>>
}

class RestorePurchaseUseCaseImpl(
    private val purchaseApi: PurchaseApi,
    private val dataStoreManager: DataStoreManager
) : RestorePurchaseUseCase {
    /** A restored purchase stores the user state the server now reports. */
    override fun invoke(request: RestoreRequest): Flow<Result<RestorePurchaseResponse>> = flow {
        val result = purchaseApi.restorePurchase(request).map {
            RestorePurchaseResponse(
                it.orderId,
                it.inAppBillingOrderId,
                it.purchaseState,
                it.userState
            )
        }
        // Saving before emit lets collectors that read the store see the new state; a name that
        // fromApiResponse does not know is saved as UNDEFINED.
        result.getOrNull()?.let { dataStoreManager.saveUserState(UserStateMapper.fromApiResponse(it.userState)) }
        emit(result)
    }
}
