package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import story.tv.drama.reels.feature.payment.domain.model.UpiApp
import story.tv.drama.reels.feature.payment.domain.usecase.GetPaymentMethodsUseCase
import story.tv.drama.reels.feature.payment.domain.usecase.ValidateUpiIdUseCase

/**
 * The UPI part of the payment screen: loads the UPI apps and handles offered, and checks a typed
 * UPI id with the server. Changes reach the screen's state through [onStateUpdate].
 */
class PaymentStorage(
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val validateUpiIdUseCase: ValidateUpiIdUseCase,
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var onStateUpdate: ((PaymentState) -> PaymentState) -> Unit = {}
    val upiApps = MutableStateFlow<List<UpiApp>>(emptyList())
    var validationJob: Job? = null

    suspend fun loadApps() {
        getPaymentMethodsUseCase().first()
            .onSuccess { methods ->
                upiApps.value = methods.paymentMethodApps.upiApps
                onStateUpdate { it.copy(isLoadingUpiApps = false, availableUpiHandles = methods.handles) }
            }
            .onFailure {
                upiApps.value = emptyList()
                onStateUpdate { it.copy(isLoadingUpiApps = false) }
            }
    }

    /** Keeps the screen's UPI app list in step with [upiApps] until cancelled. */
    suspend fun observe() {
        upiApps.collect { apps -> onStateUpdate { it.copy(availableUpiApps = apps) } }
    }

    suspend fun validate(upiId: String) {
        onStateUpdate { it.copy(isValidatingUpiId = true, upiIdError = UPIErrorType.NONE) }
        val isValid = validateUpiIdUseCase(upiId).first().getOrNull()?.isValid == true
        onStateUpdate {
            it.copy(
                isValidatingUpiId = false,
                isUpiIdValid = isValid,
                upiIdError = if (isValid) UPIErrorType.NONE else UPIErrorType.INVALID_UPI_ID,
            )
        }
    }
}
