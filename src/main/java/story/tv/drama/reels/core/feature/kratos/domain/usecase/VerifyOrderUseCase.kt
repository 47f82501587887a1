/*
 * Verifies an order through PurchaseApi and maps the server's state name to a UserState. On
 * success, it saves that state before emitting the Result; a failed call is emitted unchanged and
 * nothing is saved.
 */
package story.tv.drama.reels.core.feature.kratos.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateMapper
import story.tv.drama.reels.core.feature.datastore.domain.saveUserState
import unnamed.OrderVerificationInput
import unnamed.PurchaseApi
import unnamed.VerifyOrderResult

interface VerifyOrderUseCase {
    operator fun invoke(input: OrderVerificationInput): Flow<Result<VerifyOrderResult>>
}

class VerifyOrderUseCaseImpl(
    private val purchaseApi: PurchaseApi,
    private val dataStoreManager: DataStoreManager
) : VerifyOrderUseCase {
    /** A verified purchase stores the user state the server now reports. */
    override fun invoke(input: OrderVerificationInput): Flow<Result<VerifyOrderResult>> = flow {
        val result = purchaseApi.verifyOrder(input).map {
            // fromApiResponse trims and ignores case, so " premium_active " becomes
            // PREMIUM_ACTIVE; an unknown name gives UNDEFINED.
            VerifyOrderResult(it.orderId, UserStateMapper.fromApiResponse(it.userState))
        }
        result.getOrNull()?.let { dataStoreManager.saveUserState(it.userState) }
        emit(result)
    }
}
