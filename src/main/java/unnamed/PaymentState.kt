/*
 * Holds, as one immutable value, what a payment screen can display: the subscription plans and
 * selected plan, UPI app and UPI ID entry with its validation, order creation and verification, a
 * QR code with its countdown, Google Play billing products and purchases, several dialogs, a
 * post-payment show redirect and a featured section. The class holds data only and computes
 * nothing. Because it is a data class whose properties are all val, a changed state is a new
 * instance made with copy(). Its generated equals compares every property, so two states holding
 * the same values are equal.
 */
package unnamed

import billing.kratos.domain.InAppProductDetails
import billing.kratos.domain.InAppPurchaseInfo
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.payment.domain.model.GooglePlayStateType
import story.tv.drama.reels.feature.payment.domain.model.OrderStatusResponse
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.model.UPIErrorType
import story.tv.drama.reels.feature.payment.domain.model.UpiApp

data class PaymentState(
    @JvmField val isLoading: Boolean = true,
    val subscriptionPlans: List<SubscriptionPlan> = emptyList(),
    @JvmField val selectedPlan: SubscriptionPlan? = null,
    val errorMessage: String? = null,
    val freeTrialExperimentVariant: Int = 0,
    val postPaymentDDLRedirectVariant: Int = 0,
    val isLoadingUpiApps: Boolean = true,
    val availableUpiApps: List<UpiApp> = emptyList(),
    val availableUpiHandles: List<String> = emptyList(),
    val upiIdInput: InputFieldValue = InputFieldValue(),
    val isUpiIdValid: Boolean = false,
    val isValidatingUpiId: Boolean = false,
    val upiIdError: UPIErrorType = UPIErrorType.NONE,
    val isJusPayInitialized: Boolean = false,
    val orderResponse: OrderResponse? = null,
    val orderStatusResponse: OrderStatusResponse? = null,
    val isCreatingOrder: Boolean = false,
    val isVerifyingOrder: Boolean = false,
    val isMandateActiveInitError: Boolean = false,
    val qrCodeBitmap: QrCodeBitmap? = null,
    val qrTotalTimeMillis: Long? = null,
    val qrTimeLeftMillis: Long? = null,
    val isQRPollingActive: Boolean = false,
    val isQRExpired: Boolean = false,
    val googlePlayStateType: GooglePlayStateType = GooglePlayStateType.MINIMIZE,
    val isIapLoading: Boolean = false,
    val isBillingReady: Boolean = false,
    val isLoadingIapProducts: Boolean = false,
    val isRestoringPurchases: Boolean = false,
    val products: List<InAppProductDetails> = emptyList(),
    val purchasingProductId: String? = null,
    val verifyOrderResponse: VerifyOrderResult? = null,
    val isRestoring: Boolean = false,
    val isPurchasePending: Boolean = false,
    val purchaseInfo: InAppPurchaseInfo? = null,
    val sessionTimeoutCountdown: Int = 0,
    val isExitDialogVisible: Boolean = false,
    val isPaymentFailedDialogVisible: Boolean = false,
    val actionButtonText: String = "Start Trial",
    val isPaymentDoubleConfirmationDialogVisible: Boolean = false,
    val isPaymentDoubleConfirmationDialogShown: Boolean = false,
    val isAlreadySubscribedDialogVisible: Boolean = false,
    val alreadySubscribedInfo: InAppPurchaseInfo? = null,
    val paymentMethod: String? = null,
    @JvmField val postPaymentShowId: String = "",
    val postPaymentSectionName: String = "",
    val isLoadingDeferredShow: Boolean = false,
    val deferredShow: ComposeModifier2? = null,
    @JvmField val ddlShowId: String? = null,
    val isPostPaymentDDLRedirectEnabled: Boolean = false,
    // Featured section
    val featuredSection: HomeSection.Featured? = null,
    val featuredContent: FeaturedContent? = null,
    val isFeaturedSectionLoading: Boolean = false,
    val isFeaturedSectionVisible: Boolean = false,
    // Play Billing
    val hasProducts: Boolean = false,
    val billingMessage: String? = null,
    val purchasedProductId: String? = null,
    val isAcknowledging: Boolean = false,
    // QR payment
    val qrData: QrData? = null,
    val qrOrder: OrderStatusResponse? = null,
    val isQrLoading: Boolean = false,
    val isQrVerifying: Boolean = false,
    val isQrSheetVisible: Boolean = false,
    val postPaymentShowName: String = "",
)
