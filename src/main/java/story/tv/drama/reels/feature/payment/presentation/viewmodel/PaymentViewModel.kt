/*
 * Runs a payment screen by connecting several shared payment handlers (UPI apps, intent and
 * collect orders, in-app billing, QR polling) to one PaymentState, and turning user PaymentEvents
 * into handler calls, analytics events and PaymentEffects. Each handler changes state through a
 * reducer callback or posts effects directly. Results come back through the billing and order
 * event flows or the QR state callback and become state flags and effects such as
 * PaymentCompleted, Exit or Dismiss. The deferred show id from getFreeTrialDeferredShowId is
 * looked up when intent, collect, in-app and QR purchases start. onCleared cancels jobs, resets
 * the billing handler's pending fields, stops QR polling and closes the Koin scope.
 */
package story.tv.drama.reels.feature.payment.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.ShowInfoUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.domain.model.SectionContentConfig
import story.tv.drama.reels.feature.payment.domain.model.PaymentType
import story.tv.drama.reels.feature.payment.domain.model.SubscriptionPlan
import story.tv.drama.reels.feature.payment.domain.usecase.GetSubscriptionPlansUseCase
import unnamed.AnalyticsManager
import unnamed.AnalyticsPlatform
import unnamed.BillingEvent
import unnamed.CustomPlayer
import unnamed.DeepLinkViewModel
import unnamed.FeaturedContent
import unnamed.FloatAnimatable
import unnamed.HeartBeatManager
import unnamed.OrderEvent
import unnamed.PausePlayer
import unnamed.PaymentEffect
import unnamed.PaymentEvent
import unnamed.PaymentGateway
import unnamed.PaymentMapper
import unnamed.PaymentRepositoryImpl
import unnamed.PaymentState
import unnamed.PaymentStorage
import unnamed.PaymentTracker
import unnamed.PlayerEvents
import unnamed.QrCodeGenerator
import unnamed.QrError
import unnamed.QrExpired
import unnamed.QrGenerated
import unnamed.QrHandlerState
import unnamed.QrIdle
import unnamed.QrLoading
import unnamed.QrPaymentFailed
import unnamed.QrPaymentSuccess
import unnamed.QrState
import unnamed.QrStopped
import unnamed.QrTimerTick
import unnamed.SubscriptionSource
import unnamed.SessionTimer
import unnamed.ToastType
import unnamed.UiColor

/**
 * The handlers are objects outside this view model whose callbacks and jobs are reassigned in
 * setupHandlers and reset in onCleared. paymentKoinScope is closed in onCleared, so the view model
 * treats that scope as its own to end.
 */
class PaymentViewModel(
    private val upiHandler: PaymentStorage,
    private val jusPayHandler: PaymentMapper,
    private val orderHandler: PaymentGateway,
    private val inAppBillingHandler: PaymentTracker,
    private val qrPaymentHandler: PaymentRepositoryImpl,
    private val paymentKoinScope: Scope,
    private val konnectivity: PlayerEvents,
    private val experimentProvider: FloatAnimatable,
    analyticsManager: AnalyticsManager,
    private val getSubscriptionPlansUseCase: GetSubscriptionPlansUseCase,
    private val dataStoreManager: DataStoreManager,
    private val showInfoUseCase: ShowInfoUseCase,
    private val deeplinkManager: DeepLinkViewModel,
    private val getSectionContentUseCase: GetSectionContentUseCase,
    val heartBeatManager: HeartBeatManager,
    val customPlayer: CustomPlayer,
    private val openLinkServiceProvider: SubscriptionSource
) : BaseViewModel<PaymentState, PaymentEffect>(analyticsManager) {

    // Job tracking
    private var paymentJob: Job? = null
    /**
     * Set only by startSessionTimeout and cancelled on timeout or clear, so the timer never
     * outlives the screen.
     */
    private var timeoutJob: Job? = null
    /**
     * Kept so that calling observeOrderHandlerEvents again cancels the earlier collector, and each
     * order event is handled once.
     */
    private var orderHandlerEventsJob: Job? = null
    /**
     * Same role as orderHandlerEventsJob, for the billing event collector.
     */
    private var billingEventsJob: Job? = null

    /**
     * setupHandlers runs before loadInitialData, so the handlers' reducer and effect callbacks are
     * already assigned when the loads launched there start.
     */
    init {
        fetchAbExperiments()
        setupHandlers()
        loadInitialData()
    }

    /**
     * Starting state for BaseViewModel.
     */
    override fun setDefaultState() = PaymentState()

    /**
     * Clears both the shown and visible flags, and reports the user's choice as option_id in the
     * analytics event.
     */
    private fun dismissPaymentBackPressDoubleConfirmationDialog(interaction: String) {
        updateState {
            copy(
                isPaymentDoubleConfirmationDialogShown = false,
                isPaymentDoubleConfirmationDialogVisible = false
            )
        }
        trackEvent(
            "skip_premium_plan_popup_interactions",
            getCommonAnalyticsProperties() + mapOf("option_id" to interaction),
            listOf(AnalyticsPlatform.ALL)
        )
    }

    /**
     * Runs asynchronously through suspendCall. Only the post-payment DDL redirect variant is
     * fetched, and refreshDDLShowId later reads it from state and compares it to 1.
     */
    private fun fetchAbExperiments() {
        suspendCall {
            // The free-trial experiment variant is fixed to 0.
            val experimentType = 0
            val postPaymentDDLRedirectVariant = experimentProvider.experimentRepository.getExperimentVariant(
                "post_payment_ddl_redirect_android"
            )
            updateState {
                copy(
                    freeTrialExperimentVariant = experimentType,
                    postPaymentDDLRedirectVariant = postPaymentDDLRedirectVariant
                )
            }

        }

    }

    /**
     * Does nothing unless a plan is selected and that plan has a sectionId. It first sets a
     * loading placeholder and makes the section visible, then replaces featuredContent with each
     * page the use case emits, using the fixed paging arguments 0 and 15.
     */
    fun fetchFeaturedSection() {

        val featuredSectionId =
            state.value.selectedPlan?.sectionId ?: return

        val featuredSection = HomeSection.Featured(
            featuredSectionId,
            SectionContentConfig(featuredSectionId)
        )
        updateState {
            copy(
                featuredSection = featuredSection,
                featuredContent = FeaturedContent(featuredSectionId, isLoading = true),
                isFeaturedSectionVisible = true
            )
        }
        viewModelScope.launch {
            getSectionContentUseCase.getSectionContentWithPaging(
                featuredSectionId,
                0,
                15
            ).collectLatest { featuredContent ->
                updateState { copy(featuredContent = FeaturedContent(featuredSectionId, featuredContent)) }
            }
        }
    }

    /**
     * Builds the property map shared by most analytics events. A TRIAL plan reports "trial" while
     * freeTrialExperimentVariant is 0, which fetchAbExperiments always sets, and "free_trial"
     * otherwise. Any other plan type, or no plan, reports "subscription". drama_id prefers
     * postPaymentShowId, then ddlShowId, then "none". For example, an empty postPaymentShowId with
     * a null ddlShowId gives "none". Without a plan, plan_type becomes the text "null", because
     * toString is called on a null value.
     */
    private fun getCommonAnalyticsProperties(source: String = "payment"): Map<String, String> {
        val plan = state.value.selectedPlan

        val packType = when {
            plan?.type == PaymentType.TRIAL -> {
                if (state.value.freeTrialExperimentVariant == 0) "trial" else "free_trial"
            }
            else -> "subscription"
        }

        val ddlShowId = state.value.postPaymentShowId
            .ifEmpty { state.value.ddlShowId.orEmpty() }
            .ifEmpty { "none" }

        return mapOf(
            "page_type" to "page",
            "source" to source,
            "pack_type" to packType,
            "upi_app_name" to state.value.purchasingProductId.toString(),
            "pack_duration" to (plan?.duration ?: ""),
            "pack_price" to (plan?.originalPrice?.toString() ?: ""),
            "pack_discounted_price" to (plan?.discountedPrice?.toString() ?: ""),
            "pack_discount" to (plan?.discountPercentage ?: ""),
            "plan_type" to plan?.type.toString(),
            "skucode" to (plan?.id ?: ""),
            "drama_id" to ddlShowId
        )
    }

    /**
     * A show id taken from the pending deferred deeplink wins. If there is no route, or no id can
     * be read from it, the id stored under FREE_TRIAL_DEFERRED_SHOW_ID is used, and the result is
     * null when both are absent.
     */
    private suspend fun getFreeTrialDeferredShowId(): String? {
        val route = deeplinkManager.deferredDeeplink
        val showIdFromRoute = route?.let { deeplinkManager.extractShowId(it) }

        return showIdFromRoute ?: dataStoreManager.getData(
            DataStoreKey.FREE_TRIAL_DEFERRED_SHOW_ID)

    }

    /**
     * Maps each billing handler event onto state and effects. It suspends because RestoreSuccess
     * switches to the main dispatcher to show its toast. It runs inside a collectLatest collector,
     * so a newer event cancels a call that is still suspended.
     */
    suspend fun handleBillingEvent(event: BillingEvent) {
        when (event) {
            is BillingEvent.Loading ->
                updateState { copy(isLoadingIapProducts = true) }
            is BillingEvent.HideLoader ->
                updateState { copy(isLoadingIapProducts = false) }
            is BillingEvent.AlreadySubscribed ->
                updateState {
                    copy(
                        isLoadingIapProducts = false,
                        isAlreadySubscribedDialogVisible = true,
                        alreadySubscribedInfo = event.subscriptionInfo
                    )
                }
            is BillingEvent.PurchaseUpdate -> when (event) {
                is BillingEvent.PurchaseUpdate.BillingReady ->
                    updateState { copy(isBillingReady = false) }
                is BillingEvent.PurchaseUpdate.ProductsLoaded ->
                    updateState {
                        copy(
                            isLoadingIapProducts = false,
                            hasProducts = event.products,
                            billingMessage = null
                        )
                    }
                is BillingEvent.PurchaseUpdate.PurchaseSuccess -> {
                    updateState {
                        copy(
                            isLoadingIapProducts = false,
                            purchasedProductId = event.purchaseInfo.productIds.firstOrNull(),
                            isPurchasePending = false,
                            purchaseInfo = event.purchaseInfo
                        )
                    }
                    // The "GPLAY" type matches the branch in handleOrderStatus that calls
                    // checkPendingPurchases.
                    postSideEffect(PaymentEffect.CheckOrderStatus("GPLAY"))
                }
                is BillingEvent.PurchaseUpdate.VerifySuccess -> {
                    // Clears both the QR and the in-app purchase fields before PaymentCompleted,
                    // so neither flow is left looking active.
                    updateState {
                        copy(
                            qrData = null,
                            isQrVerifying = false,
                            isLoadingIapProducts = false,
                            purchasedProductId = null,
                            isPurchasePending = false,
                            purchaseInfo = null
                        )
                    }
                    postSideEffect(PaymentEffect.PaymentCompleted)
                }
                is BillingEvent.PurchaseUpdate.RestoreSuccess -> {
                    // The toast is shown on the main dispatcher, because this handler can be
                    // called from a background collector.
                    withContext(Dispatchers.Main) {
                        showToast(
                            "Purchase restored successfully",
                            UiColor.ToastText,
                            UiColor.ToastBackground,
                            ToastType.Success
                        )
                    }
                    updateState {
                        copy(
                            isLoadingIapProducts = false,
                            isAcknowledging = false,
                            isPurchasePending = false
                        )
                    }
                    // A restore leads to the success screen with its own source tag, not to
                    // PaymentCompleted.
                    postSideEffect(PaymentEffect.NavigateToSuccess("payment_source_restore_purchase"))
                }
            }
            is BillingEvent.PurchaseError -> {
                // Any purchase error resets every loading and pending flag, and also hasProducts,
                // so the screen cannot stay stuck in a spinner.
                updateState {
                    copy(
                        errorMessage = event.message,
                        isQrLoading = false,
                        isQrVerifying = false,
                        isLoadingIapProducts = false,
                        hasProducts = false,
                        isAcknowledging = false,
                        isPurchasePending = false
                    )
                }
                // Network, service, item and developer errors only show a toast and keep the
                // screen open. A user cancel, missing billing or a lost connection dismisses the
                // screen instead.
                when (event) {
                    is BillingEvent.PurchaseError.NetworkError,
                    is BillingEvent.PurchaseError.ServiceUnavailable,
                    is BillingEvent.PurchaseError.ItemUnavailable,
                    is BillingEvent.PurchaseError.DeveloperError ->
                        showToast(event.message, UiColor.ToastText, UiColor.ToastBackground)

                    is BillingEvent.PurchaseError.UserCanceled,
                    is BillingEvent.PurchaseError.BillingUnavailable,
                    is BillingEvent.PurchaseError.ServiceDisconnected ->
                        postSideEffect(PaymentEffect.Dismiss())
                }
            }
            // Set here and cleared by success, restore, verify and error events.
            BillingEvent.PurchasePending ->
                updateState { copy(isPurchasePending = true) }
        }
    }

    /**
     * Closes the exit and failed dialogs together before leaving, so neither is still visible at
     * exit.
     */
    private fun handleOnYesCancelClick() {
        updateState { copy(isExitDialogVisible = false, isPaymentFailedDialogVisible = false) }
        postSideEffect(PaymentEffect.Exit)
    }

    /**
     * "UPI" creates an order from a snapshot of the state taken now, before the launch, so the
     * order reflects the plan at the moment of the event. "GPLAY" checks pending Play purchases,
     * and every other type is ignored.
     */
    private fun handleOrderStatus(event: PaymentEvent.OrderStatus) {
        when (event.type) {
            "UPI" -> {

                val currentState = state.value
                orderHandler.scope.launch {
                    orderHandler.createOrder(currentState)
                }

            }

            else -> {
                if (event.type == "GPLAY") {
                    inAppBillingHandler.scope.launch {
                        inAppBillingHandler.checkPendingPurchases()
                    }
                }
            }
        }
    }

    /**
     * Pauses playback and preselects the first UPI app as the gateway before analytics, so
     * upi_app_name already names that app. af_content_id falls back to "1" when no post-payment
     * show is set.
     */
    private fun handlePayButtonClick(planId: String, source: String) {
        customPlayer.perform(PausePlayer)
        updatePaymentGateway()
        val commonProps = getCommonAnalyticsProperties(source)
        val ddlShowId = state.value.postPaymentShowId.ifEmpty { "1" }
        trackEvent(
            "payment_page_interactions",
            commonProps + mapOf(
                "option_id" to "pay_continue_cta",
                "af_content_id" to ddlShowId
            ),
            listOf(AnalyticsPlatform.ALL)
        )
        // Works only while online. With UPI apps installed, the first one starts an intent payment
        // straight away; with none, the payment methods sheet is shown.
        checkInternetConnectivity {
            if (state.value.availableUpiApps.isNotEmpty()) {
                val upiApp = state.value.availableUpiApps.first()
                startAutoPayIntentPayment(PaymentEvent.IntentPayment(planId, upiApp.packageName, source))
            } else {
                showPaymentMethods(source)
            }
        }
    }

    /**
     * Translates each QR handler state into screen state. It suspends because the bitmap is
     * generated off the main thread.
     */
    private suspend fun handleQRPaymentStateChange(qrState: QrState) {
        when (qrState) {
            is QrLoading ->
                updateState { copy(errorMessage = null, isQrLoading = true) }

            is QrGenerated -> {
                // A missing qrContent and a failed generation both leave bitmap null and take the
                // same error path.
                val qrContent = qrState.data.qrContent
                val bitmap = if (qrContent != null) {
                    // Bitmap generation runs on the default dispatcher so the encoding work stays
                    // off the main thread.
                    withContext(Dispatchers.Default) {
                        QrCodeGenerator.generate(qrContent)
                    }
                } else {
                    null
                }
                // Without a bitmap there is nothing to scan, so the error is stored, polling is
                // marked inactive and the screen exits.
                if (bitmap == null) {
                    updateState {
                        copy(
                            errorMessage = "Something went wrong",
                            isQrLoading = false,
                            qrCodeBitmap = null,
                            isQRPollingActive = false
                        )
                    }
                    postSideEffect(PaymentEffect.Exit)
                } else {
                    // The countdown starts full at 300000 ms, the same value StartQrPayment gives
                    // the handler as timeoutMillis. purchasingProductId "qr_code" then shows up as
                    // upi_app_name in analytics.
                    updateState {
                        copy(
                            qrData = qrState.data,
                            isQrLoading = false,
                            qrCodeBitmap = bitmap,
                            qrTotalTimeMillis = 300000L,
                            qrTimeLeftMillis = 300000L,
                            isQRPollingActive = true,
                            purchasingProductId = "qr_code"
                        )
                    }
                }
            }

            is QrError ->
                updateState {
                    copy(
                        errorMessage = qrState.message,
                        isQrLoading = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false
                    )
                }

            is QrIdle -> Unit

            is QrTimerTick ->
                updateState { copy(qrTimeLeftMillis = qrState.timeLeft) }

            is QrPaymentSuccess -> {
                updateState {
                    copy(
                        qrData = null,
                        qrOrder = qrState.order,
                        isQrVerifying = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false
                    )
                }
                // An empty timestamp is never written, so a stored value is not overwritten with
                // blank.
                if (qrState.order.orderPurchaseTimeStamp.isNotEmpty()) {
                    suspendCallIO {
                        dataStoreManager.setData(
                            DataStoreKey.ORDER_PURCHASE_TIMESTAMP,
                            qrState.order.orderPurchaseTimeStamp
                        )
                    }
                }
                postSideEffect(PaymentEffect.PaymentCompleted)
            }

            is QrPaymentFailed -> {
                // Keeps the failed order and shows the failed dialog, while the effect lets the UI
                // react separately.
                updateState {
                    copy(
                        errorMessage = "Payment failed. Please try again.",
                        qrOrder = qrState.order,
                        isQrVerifying = false,
                        qrCodeBitmap = null,
                        isQRPollingActive = false,
                        isPaymentFailedDialogVisible = true
                    )
                }
                postSideEffect(PaymentEffect.PaymentFailed())
            }

            is QrExpired -> {
                // Unlike QrStopped, expiry also drops qrData and both timer values and hides the
                // sheet before exiting.
                updateState {
                    copy(
                        qrData = null,
                        qrCodeBitmap = null,
                        qrTotalTimeMillis = null,
                        qrTimeLeftMillis = null,
                        isQRPollingActive = false,
                        isQrSheetVisible = false
                    )
                }
                showToast("QR code expired", UiColor.ToastText, UiColor.ToastBackground)
                postSideEffect(PaymentEffect.Exit)
            }

            is QrStopped -> {
                // Stopping keeps qrData and qrTotalTimeMillis and only removes the bitmap and the
                // remaining time.
                updateState {
                    copy(
                        qrCodeBitmap = null,
                        qrTimeLeftMillis = null,
                        isQRPollingActive = false
                    )
                }
            }
        }
    }

    /**
     * Cancels the timer and any payment start that is still running, then dismisses with
     * ignoreExitPopup so no exit confirmation appears.
     */
    fun handleSessionTimeout() {
        timeoutJob?.cancel()
        paymentJob?.cancel()
        postSideEffect(PaymentEffect.Dismiss(ignoreExitPopup = true))
    }

    /**
     * isLoading stays true until loadSubscriptionPlans receives its first emission. The handler
     * loads and the DDL refresh run in parallel, with no order between them.
     */
    private fun loadInitialData() {
        updateState { copy(isLoading = true) }
        loadSubscriptionPlans()

        jusPayHandler.scope.launch { jusPayHandler.initialize() }
        upiHandler.scope.launch { upiHandler.loadApps() }
        suspendCallIO { refreshDDLShowId() }
    }

    /**
     * collectLatest keeps updating the plans whenever the use case emits again, and each emission
     * clears isLoading.
     */
    private fun loadSubscriptionPlans() {
        viewModelScope.launch {
            getSubscriptionPlansUseCase.getSubscriptionPlans().collectLatest { subscriptionPlans ->
                updateState {
                    copy(subscriptionPlans = subscriptionPlans, isLoading = false)
                }
            }
        }
    }

    /**
     * Cancels any earlier collector first, so billing events are never handled twice.
     */
    private fun observeBillingEvents() {
        billingEventsJob?.cancel()
        billingEventsJob = suspendCall {
            inAppBillingHandler.events.collectLatest { billingEvent ->
                handleBillingEvent(billingEvent)
            }
        }
    }

    /**
     * Same pattern as observeBillingEvents, for order handler events.
     */
    private fun observeOrderHandlerEvents() {
        orderHandlerEventsJob?.cancel()
        orderHandlerEventsJob =
            suspendCall {
                orderHandler.events.collectLatest {
                    onOrderHandlerEvent(it)
                }
            }
    }

    /**
     * Unlike the pay button, af_content_id here is postPaymentShowId as is, even when it is empty.
     */
    private fun onFaqClicked(source: String) {
        val commonProps = getCommonAnalyticsProperties(source)
        val ddlShowId = state.value.postPaymentShowId
        trackEvent(
            "payment_page_interactions",
            commonProps + mapOf(
                "option_id" to "faq",
                "af_content_id" to ddlShowId
            ),
            listOf(AnalyticsPlatform.ALL)
        )
        postSideEffect(
            PaymentEffect.Faq(
                source,
                state.value.selectedPlan?.type
            )
        )
    }

    /**
     * Only Success is handled. Its purchase timestamp is stored on the IO path when it is not
     * empty.
     */
    fun onOrderHandlerEvent(event: OrderEvent) {
        when (event) {
            is OrderEvent.Success -> {
                if (event.orderPurchaseTimeStamp.isNotEmpty()) {
                    suspendCallIO {
                        dataStoreManager.setData(
                            DataStoreKey.ORDER_PURCHASE_TIMESTAMP,
                            event.orderPurchaseTimeStamp
                        )
                    }
                }
            }
        }
    }

    /**
     * Redirect is enabled only for a non-null, non-blank id when the state's
     * postPaymentDDLRedirectVariant is 1. Inside copy, that name refers to the current state's
     * field. For example, variant 0 or a blank id leaves it disabled.
     */
    private suspend fun refreshDDLShowId() {
        val freeTrialDeferredShowId = getFreeTrialDeferredShowId()
        updateState {
            copy(
                ddlShowId = freeTrialDeferredShowId,
                isPostPaymentDDLRedirectEnabled = freeTrialDeferredShowId != null &&
                    !freeTrialDeferredShowId.isBlank() &&
                    postPaymentDDLRedirectVariant == 1
            )
        }
    }

    /**
     * Moves the deferred show to the end, first removing any item with the same id so it appears
     * only once. For example, items [A, B, C] with deferred B give [A, C, B], and with deferred D
     * they give [A, B, C, D]. A null input, an empty list or no deferred show returns the input
     * unchanged.
     */
    fun reorderFeaturedContent(
        content : FeaturedContent? ) : FeaturedContent? {
        val deferredShow = state.value.deferredShow
        return if (content != null && content.items.isNotEmpty() && deferredShow != null) {
            val filteredSections = content.items
                .filter { it.id != deferredShow.id }
            val reorderedSections = filteredSections + listOf(deferredShow)
            content.copy(items = reorderedSections)
        } else {
            content
        }
    }

    /**
     * The loading flag is set at once. The result arrives later as a billing event, RestoreSuccess
     * or PurchaseError, which clears it.
     */
    fun restoreInAppPurchase() {
        inAppBillingHandler.scope.launch {
            inAppBillingHandler.restore()
        }
        updateState { copy(isLoadingIapProducts = true, purchasingProductId = "play_billing") }
    }

    /**
     * Each handler gets a callback that applies its reducer to this view model's state, so
     * handlers never hold the state themselves.
     */
    private fun setupHandlers() {
        // UpiHandler
        upiHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        upiHandler.scope.launch { upiHandler.observe() }

        // Jus pay Handler
        jusPayHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        jusPayHandler.onSideEffect = { postSideEffect(it) }
        // The flag lives on the handler, so start runs once per handler instance even if
        // setupHandlers runs again.
        if (!jusPayHandler.isInitialized) {
            jusPayHandler.isInitialized = true
            jusPayHandler.scope.launch {
                jusPayHandler.start()
            }
        }

        // OrderHandler
        orderHandler.onStateUpdate = { reducer -> updateState { reducer(this) } }
        orderHandler.onSideEffect = { postSideEffect(it) }

        // InAppHandler
        inAppBillingHandler.job?.cancel()
        inAppBillingHandler.job = inAppBillingHandler.scope.launch {
            inAppBillingHandler.observe()
        }

        observeBillingEvents()
        observeOrderHandlerEvents()
    }

    /**
     * payment_gateway is always reported as "play_billing" here, whatever the chosen method.
     */
    private fun showExitPaymentDialog() {
        updateState { copy(isExitDialogVisible = true) }
        trackEvent(
            "payment_cancel_popup",
            getCommonAnalyticsProperties() + mapOf(
                "option_id" to "more_payment_option",
                "payment_gateway" to "play_billing"
            ),
            listOf(AnalyticsPlatform.ALL)
        )
    }

    /**
     * Sets only the shown flag. The visible flag is cleared together with it in
     * dismissPaymentBackPressDoubleConfirmationDialog.
     */
    private fun showPaymentBackPressDoubleConfirmationDialog() {
        updateState { copy(isPaymentDoubleConfirmationDialogShown = true) }
        trackEvent(
            "skip_premium_plan_popup_seen",
            getCommonAnalyticsProperties(),
            listOf(AnalyticsPlatform.ALL)
        )
    }

    /**
     * Without a selected plan nothing is shown, because the sheet needs its id, title and prices.
     */
    private fun showPaymentMethods(source: String) {
        val selectedPlan = state.value.selectedPlan ?: return
        postSideEffect(
            PaymentEffect.ShowMethods(
                skuId = selectedPlan.id,
                planTitle = selectedPlan.title,
                originalPrice = selectedPlan.originalPrice,
                discountedPrice = selectedPlan.discountedPrice,
                source = source,
            )
        )
    }

    /**
     * purchasingProductId is set right away, while the show id lookup and the order call are still
     * running. Cancelling paymentJob stops only the lookup: once collectPayment is launched in the
     * order handler's own scope, it is not a child of paymentJob.
     */
    private fun startAutoPayCollectPayment(
        request: PaymentEvent.CollectPayment
    ) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val deferredShowId = getFreeTrialDeferredShowId()
            orderHandler.scope.launch {
                orderHandler.collectPayment(
                    request.vpa,
                    deferredShowId,
                    request.name
                )
            }
        }
        updateState { copy(purchasingProductId = "upi_id") }
    }

    /**
     * Same structure as startAutoPayCollectPayment, but the chosen app's package name becomes
     * purchasingProductId.
     */
    private fun startAutoPayIntentPayment(request: PaymentEvent.IntentPayment) {
        paymentJob?.cancel()
        paymentJob = viewModelScope.launch {
            val deferredShowId = getFreeTrialDeferredShowId()
            orderHandler.scope.launch {
                orderHandler.intentPayment(
                    request.planId,
                    deferredShowId,
                    request.packageName
                )
            }
        }
        updateState { copy(purchasingProductId = request.packageName) }
    }

    /**
     * A stored USER_ID of 0 counts as absent. For example, 0L gives null and 42L gives "42". The
     * purchase runs in the billing handler's scope, and its outcome arrives through the billing
     * event flow.
     */
    private suspend fun startInAppBilling(skuId: String) {
        val showId = getFreeTrialDeferredShowId()
        val userId =
            (dataStoreManager.getData(DataStoreKey.USER_ID))
                .takeIf { it != 0L }
                ?.toString()
        inAppBillingHandler.scope.launch {
            inAppBillingHandler.purchase(skuId, showId, userId)
        }
        updateState { copy(isLoadingIapProducts = true, purchasingProductId = "play_billing") }
    }

    /**
     * Passes 600 to SessionTimer with an empty tick callback. On completion it calls
     * handleSessionTimeout, which also cancels this job.
     */
    private fun startSessionTimeout() {
        timeoutJob?.cancel()
        timeoutJob = viewModelScope.launch {
            SessionTimer.start(
                600,
                { },
                { handleSessionTimeout() }
            )
        }
    }

    /**
     * Does nothing when no UPI apps are available, so the earlier purchasingProductId is kept.
     */
    private fun updatePaymentGateway() {
        if (state.value.availableUpiApps.isNotEmpty()){
            updateState { copy(purchasingProductId = state.value.availableUpiApps.first().packageName) }
        }
    }

    /**
     * Runs the block only when connected, and shows the no-internet toast otherwise.
     */
    fun checkInternetConnectivity( isConnected :() -> Unit){
        if (konnectivity.isConnected() )
            isConnected ()
        else
            showNoInternetToast()
    }

    /**
     * variantId is 0, so with a show id only the show info is loaded, and without one the deferred
     * show is cleared. ddlShowId and the loading flag are set before the asynchronous lookup, and
     * the lookup clears the flag.
     */
    suspend fun fetchDeferredShowId() {
        // The free-trial experiment variant is fixed to 0.
        val variantId = 0
        val deferredShowId = getFreeTrialDeferredShowId()
        if (!deferredShowId.isNullOrEmpty()) {
            updateState { copy(isLoadingDeferredShow = true, ddlShowId = deferredShowId) }
            suspendCall {
                val deferredShow = showInfoUseCase.getShowInfo(deferredShowId)
                updateState { copy(deferredShow = deferredShow, isLoadingDeferredShow = false) }
                if (variantId != 0) {
                    fetchFeaturedSection()
                }
            }
        } else {
            if(variantId == 0){
                updateState { copy(isLoadingDeferredShow = false, deferredShow = null) }
            }
            else{
                fetchFeaturedSection()
            }
        }
    }

    /**
     * Only plan ids are passed. Products arrive later as a ProductsLoaded billing event.
     */
    fun loadProductsForIapPurchases(plans: List<SubscriptionPlan>) {
        val productIds = plans.map { it.id }
        inAppBillingHandler.scope.launch {
            inAppBillingHandler.loadProducts(productIds)
        }
    }

    /**
     * Clears the billing handler's job and pending purchase fields, so no later user of that
     * handler inherits them. QR polling is stopped, and the Koin scope is closed last, after all
     * cleanup that still uses its objects.
     */
    override fun onCleared() {
        super.onCleared()
        paymentJob?.cancel()
        timeoutJob?.cancel()
        inAppBillingHandler.job?.cancel()
        inAppBillingHandler.job = null
        inAppBillingHandler.pendingProductId = null
        inAppBillingHandler.pendingShowId = null
        inAppBillingHandler.pendingUserId = null
        qrPaymentHandler.changeState(QrHandlerState.STOPPED)
        paymentKoinScope.close()
    }

    /**
     * Single entry point for UI events. Each branch either changes state directly or hands work to
     * a handler or helper in this class.
     */
    fun onEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.UpiHandlerEvent ->
                upiHandler.onStateUpdate { current ->
                    current.copy(upiIdInput = current.upiIdInput.copy(value = event.value))
                }

            is PaymentEvent.UpiIdInput -> {
                // Validates the text already held in state, not the event's value. Blank input is
                // ignored, and any earlier validation is cancelled so only the latest result is
                // applied.
                val upiId = state.value.upiIdInput.value.text

                if (upiId.trim().isEmpty()) return
                upiHandler.validationJob?.cancel()
                upiHandler.validationJob = upiHandler.scope.launch {
                    upiHandler.validate(upiId)
                }
            }

            is PaymentEvent.GooglePlayState -> {
                // The plan selected here drives the analytics properties, the payment methods
                // sheet and fetchFeaturedSection.
                updateState { copy(selectedPlan = event.type) }
            }

            is PaymentEvent.PayButton -> handlePayButtonClick(event.planId, event.source)

            is PaymentEvent.IntentPayment -> startAutoPayIntentPayment(event)

            is PaymentEvent.CollectPayment -> startAutoPayCollectPayment(event)

            is PaymentEvent.OrderStatus -> handleOrderStatus(event)

            is PaymentEvent.InAppPurchase -> suspendCall { startInAppBilling(event.skuId) }

            is PaymentEvent.RestorePurchase -> restoreInAppPurchase()

            is PaymentEvent.Dismiss -> {
                // The QR handler is stopped only while polling is active, and the bitmap is
                // cleared after Exit is posted.
                if (state.value.isQRPollingActive) {
                    qrPaymentHandler.changeState(QrHandlerState.STOPPED)
                }
                postSideEffect(PaymentEffect.Exit)
                updateState { copy(qrCodeBitmap = null) }
            }

            is PaymentEvent.CancelClick -> handleOnYesCancelClick()

            is PaymentEvent.UpiAppsDropdown -> {
                updatePaymentGateway()
                val commonProps = getCommonAnalyticsProperties(event.source)
                val ddlShowId = state.value.postPaymentShowId
                trackEvent(
                    "payment_page_interactions",
                    commonProps + mapOf(
                        "option_id" to "upi_apps_dropdown",
                        "af_content_id" to ddlShowId
                    ),
                    listOf(AnalyticsPlatform.ALL)
                )
                showPaymentMethods(event.source)
            }

            is PaymentEvent.NavigateToScreen ->
                postSideEffect(PaymentEffect.NavigateToScreen(event.destination, event.source))

            is PaymentEvent.OpenUrl ->
                postSideEffect(PaymentEffect.OpenUrl(event.url, event.title))

            is PaymentEvent.Faq -> onFaqClicked(event.source)

            is PaymentEvent.SessionTimeout -> handleSessionTimeout()

            is PaymentEvent.DismissPaymentFailedDialog ->
                updateState { copy(isPaymentFailedDialogVisible = false) }

            is PaymentEvent.ExitDialog -> showExitPaymentDialog()

            is PaymentEvent.DismissExitDialog ->
                updateState { copy(isExitDialogVisible = false) }

            is PaymentEvent.DoubleConfirmation -> showPaymentBackPressDoubleConfirmationDialog()

            is PaymentEvent.DismissDoubleConfirmation ->
                dismissPaymentBackPressDoubleConfirmationDialog(event.interaction)

            is PaymentEvent.ClearError ->
                updateState { copy(errorMessage = null) }

            is PaymentEvent.TrackEvent -> trackEvent(
                event.name, getCommonAnalyticsProperties(event.source) + event.properties, event.extra
            )

            is PaymentEvent.JusPayBack -> jusPayHandler.paymentServices.handleJusPayBackPress()

            is PaymentEvent.UpdateShowInfo ->
                updateState { copy(postPaymentShowId = event.showId, postPaymentShowName = event.showName) }

            // Reloads the deferred show asynchronously.
            PaymentEvent.FreeTrialRefresh -> suspendCall { fetchDeferredShowId() }

            // Recomputes ddlShowId and the redirect flag, for example after the deferred deeplink
            // has changed.
            PaymentEvent.DdlRefresh -> suspendCall { refreshDDLShowId() }

            PaymentEvent.ContinuePayment ->
                updateState { copy(isExitDialogVisible = false) }

            PaymentEvent.ShowExitPopup ->
                updateState { copy(isExitDialogVisible = true) }

            // Records the choice, opens the external subscription management page and closes the
            // already-subscribed dialog.
            PaymentEvent.ManageSubscription -> {
                trackEvent(
                    "already_subscribed_dialog_inetraction",
                    getCommonAnalyticsProperties() + mapOf("option_id" to "manage_subscription"),
                    listOf(AnalyticsPlatform.ALL)
                )
                openLinkServiceProvider.openLink("https://apps.apple.com/account/subscriptions")
                updateState { copy(isAlreadySubscribedDialogVisible = false, alreadySubscribedInfo = null) }
            }

            // Transferring closes the dialog and then runs a restore, whose result comes back as
            // billing events.
            PaymentEvent.TransferSubscription -> {
                trackEvent(
                    "already_subscribed_dialog_inetraction",
                    getCommonAnalyticsProperties() + mapOf("option_id" to "transfer_subscription"),
                    listOf(AnalyticsPlatform.ALL)
                )
                updateState { copy(isAlreadySubscribedDialogVisible = false, alreadySubscribedInfo = null) }
                inAppBillingHandler.scope.launch {
                    inAppBillingHandler.restore()
                }
            }

            // Dismissal only records the choice and clears the dialog state.
            PaymentEvent.DismissAlreadySubscribedDialog -> {
                trackEvent(
                    "already_subscribed_dialog_inetraction",
                    getCommonAnalyticsProperties() + mapOf("option_id" to "manage_transfer_dialog_dismiss"),
                    listOf(AnalyticsPlatform.ALL)
                )
                updateState { copy(isAlreadySubscribedDialogVisible = false, alreadySubscribedInfo = null) }
            }

            is PaymentEvent.StartQrPayment -> {
                // The handler timeout equals the 300000 ms countdown that
                // handleQRPaymentStateChange sets, and the handler polls every 10000 ms.
                qrPaymentHandler.timeoutMillis = 300000L
                qrPaymentHandler.pollingIntervalMillis = 10000L
                // Each QR state is handled in a new viewModelScope coroutine, because
                // handleQRPaymentStateChange suspends and this callback does not.
                qrPaymentHandler.onStateChange = { qrState ->
                    viewModelScope.launch { handleQRPaymentStateChange(qrState) }
                }
                suspendCallIO {
                    val deferredShowId = getFreeTrialDeferredShowId()
                    // Earlier polling is cancelled before the new job is stored, so only one QR
                    // session polls at a time.
                    qrPaymentHandler.cancelPolling()
                    qrPaymentHandler.pollingJob = qrPaymentHandler.scope.launch {
                        qrPaymentHandler.generateQr(event.planId, deferredShowId)
                    }
                }
            }

            is PaymentEvent.UpdateQrTimeLeft ->
                updateState { copy(qrTimeLeftMillis = event.timeLeft) }

            is PaymentEvent.UpdateQrState -> qrPaymentHandler.changeState(event.state)

            else -> Unit

        }
    }
}
