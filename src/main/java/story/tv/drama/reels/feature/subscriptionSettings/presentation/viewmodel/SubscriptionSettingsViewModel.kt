/*
 * Backs the subscription settings screen with a ProfileScreenState: construction loads the profile
 * and the current subscription, and the cancellation data is fetched on demand. SelectReason
 * stores the reason in state and SubmitCancellation reads it back, so a reason must be picked
 * first. Each submit result goes to SubscriptionCancelLambda with the vendor captured before
 * sending. The continue and cancel dialog options are only tracked, while the tertiary option
 * loads the cancellation data when none is held.
 */
package story.tv.drama.reels.feature.subscriptionSettings.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.GetCancelSubscriptionDataUseCase
import story.tv.drama.reels.feature.subscriptionSettings.domain.usecase.SubmitCancellationFeedbackUseCase
import org.koin.core.scope.Scope
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import unnamed.AlignmentProvider
import unnamed.AnalyticsManager
import unnamed.ArrangementProvider
import unnamed.ConfigProvider
import unnamed.CustomPlayer
import unnamed.PrimarySettingsAction
import unnamed.SecondarySettingsAction
import unnamed.TertiarySettingsAction
import unnamed.PushRegistrar
import unnamed.SubscriptionSource
import unnamed.ProfileScreenState
import unnamed.SettingsAction
import unnamed.SubscriptionCancelLambda
import unnamed.SubscriptionSideEffect
import unnamed.SubscriptionState
import unnamed.ToastStyle

/** Shows the user's plan and cancels it with the reason the user picks. */
class SubscriptionSettingsViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val getCancelSubscriptionDataUseCase: GetCancelSubscriptionDataUseCase,
    private val submitCancellationFeedbackUseCase: SubmitCancellationFeedbackUseCase,
    analyticsManager: AnalyticsManager,
    private val customPlayer: CustomPlayer,
) : BaseViewModel<ProfileScreenState, SubscriptionSideEffect>(analyticsManager) {

    /** As Koin builds it (SingletonDefinitionLambda 27): the use cases, analytics and the player are what it reads. */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        subscriptionSource: SubscriptionSource,
        getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
        getUserProfileUseCase: GetUserProfileUseCase,
        getSectionContentUseCase: GetSectionContentUseCase,
        getCancelSubscriptionDataUseCase: GetCancelSubscriptionDataUseCase,
        submitCancellationFeedbackUseCase: SubmitCancellationFeedbackUseCase,
        settingsScope: Scope,
        configProvider: ConfigProvider,
        pushRegistrar: PushRegistrar,
        arrangementProvider: ArrangementProvider,
        alignmentProvider: AlignmentProvider,
        analyticsManager: AnalyticsManager,
    ) : this(
        getUserProfileUseCase,
        getSubscriptionDetailsUseCase,
        getCancelSubscriptionDataUseCase,
        submitCancellationFeedbackUseCase,
        analyticsManager,
        arrangementProvider,
    )

    init {
        // isLoading stays set until both the profile and the subscription fetches return.
        loadSubscription()
    }

    override fun setDefaultState() = ProfileScreenState()

    fun onAction(action: SettingsAction) {
        when (action) {
            // Fetched again on every request, replacing earlier data.
            SettingsAction.LoadCancellationData -> loadCancellationData()
            is SettingsAction.SelectReason -> updateState { copy(selectedReason = action.reason) }
            is SettingsAction.SubmitCancellation -> submitCancellation(action.source)
            PrimarySettingsAction -> trackDialogOption("continue_plan")
            SecondarySettingsAction -> trackDialogOption("cancel_plan_dialog")
            // Loads only when no cancellation data is held, so opening it again does not refetch.
            TertiarySettingsAction -> if (state.value.cancelSubscriptionData == null) loadCancellationData()
        }
    }

    /** The shared player, which the cancel-plan dialog pauses when the plan is kept. */
    fun getCustomPlayer(): CustomPlayer = customPlayer

    private fun trackDialogOption(optionId: String) {
        // Both dialog options share this event name and differ only in option_id.
        trackEvent("subscription_settings_page_interactions", mapOf("option_id" to optionId))
    }

    fun updateState(subscriptionState: SubscriptionState) {
        // Changes only subscriptionState; submitCancellation uses it to set the loading state.
        updateState { copy(subscriptionState = subscriptionState) }
    }

    /** The style only picks the toast's icon, which the toast view does not show. */
    fun showToast(message: String, firstColor: Any?, secondColor: Any?, style: ToastStyle) {
        showToast(message, firstColor, secondColor)
    }

    private fun loadSubscription() {
        // The earlier error is cleared when loading starts.
        updateState { copy(isLoading = true, error = null) }
        suspendCall {
            // A profile failure is ignored here; only the subscription result can set error.
            getUserProfileUseCase().first().onSuccess { profile -> updateState { copy(userProfile = profile) } }
            getSubscriptionDetailsUseCase().first()
                .onSuccess { subscription -> updateState { copy(currentSubscription = subscription) } }
                .onFailure { error -> updateState { copy(error = error) } }
            // Cleared after both awaited calls, whatever their results.
            updateState { copy(isLoading = false) }
        }
    }

    private fun loadCancellationData() {
        suspendCall {
            // On success the data replaces the earlier error; on failure any data held before is
            // kept.
            getCancelSubscriptionDataUseCase().first()
                .onSuccess { data -> updateState { copy(cancelSubscriptionData = data, error = null) } }
                .onFailure { error -> updateState { copy(error = error) } }
        }
    }

    /** Nothing is sent until a reason is picked. */
    private fun submitCancellation(source: String) {
        val reason = state.value.selectedReason ?: return
        // Captured before the call, so the lambda gets the vendor as it was at submit time, or
        // null when no subscription is loaded.
        val vendor = state.value.currentSubscription?.purchaseVendor
        // Tracked before sending, so the attempt is recorded whether or not it succeeds.
        trackEvent("subscription_settings_page_interactions", mapOf("option_id" to "cancel_plan", "source" to source, "reason" to reason))
        updateState(SubscriptionState.SUBSCRIPTION_STATE_LOADING)
        suspendCall {
            // Each emitted Result goes to a new SubscriptionCancelLambda, and collectLatest
            // cancels the handling of an older one when a newer arrives.
            submitCancellationFeedbackUseCase(reason).collectLatest { SubscriptionCancelLambda(this@SubscriptionSettingsViewModel, vendor)(it) }
        }
    }
}
