/*
 * Drives the profile screen: state changes go through updateState, one-off navigation through
 * postSideEffect, and suspending work runs inside suspendCall. Construction starts loadProfile,
 * which fetches the user, reads the data saver variant, then awaits the subscription through
 * SubscriptionCollector before clearing isLoading, so the flag stays set until all three steps
 * finish. onAction routes screen intents, and onEvent reloads everything after a cancellation.
 * Resume collects its use case with collectLatest, while logout and the delete-account hash take
 * only the first Result; failures of resume and logout end in a toast.
 */
package story.tv.drama.reels.feature.profile.presentation.viewmodel

import com.moengage.core.MoEAnalyticsHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import story.tv.drama.reels.core.feature.content.domain.usecase.GetSectionContentUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.GetLanguageListUseCase
import story.tv.drama.reels.core.feature.languageSelection.domain.usecase.SubmitLanguageSelectionUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.presentation.BaseViewModel
import story.tv.drama.reels.feature.payment.domain.usecase.ResumeSubscriptionUseCase
import unnamed.SubscriptionCollector
import story.tv.drama.reels.feature.profile.domain.usecase.GetDeleteAccountHashUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetSubscriptionDetailsUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.GetUserProfileUseCase
import story.tv.drama.reels.feature.profile.domain.usecase.LogoutUseCase
import unnamed.AnalyticsManager
import unnamed.AppContextHolder
import unnamed.AppSettings
import unnamed.ContentCache
import unnamed.CoroutineHost
import unnamed.EpisodePlayerConfig
import unnamed.EventTracker
import unnamed.NetworkConfig
import unnamed.PaymentTracker
import unnamed.ProfileExtras
import unnamed.ProfileSettings
import unnamed.PushRegistrar
import unnamed.SubscriptionSource
import unnamed.UserPreferences
import unnamed.AnalyticsProvider
import unnamed.CancelSubscriptionProcessed
import unnamed.ExperimentsManager
import unnamed.ProfileAction
import unnamed.ProfileEvent
import unnamed.ProfileScreenState
import unnamed.ProfileSideEffect
import unnamed.SubscriptionState
import unnamed.SupportEmailRequest

/** Loads the user and their plan, and runs the profile's account actions. */
class ProfileViewModel(
    private val getUserProfileUseCase: GetUserProfileUseCase,
    private val getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getDeleteAccountHashUseCase: GetDeleteAccountHashUseCase,
    private val resumeSubscriptionUseCase: ResumeSubscriptionUseCase,
    private val dataStoreManager: DataStoreManager,
    analyticsManager: AnalyticsManager,
    private val experiments: ExperimentsManager? = null,
) : BaseViewModel<ProfileScreenState, ProfileSideEffect>(analyticsManager) {

    /** As Koin builds it (CoreDefinitionLambda 4); the profile uses the use cases, the store and the tracker. */
    constructor(
        contentCache: ContentCache,
        episodePlayerConfig: EpisodePlayerConfig,
        dataStoreManager: DataStoreManager,
        getSubscriptionDetailsUseCase: GetSubscriptionDetailsUseCase,
        getUserProfileUseCase: GetUserProfileUseCase,
        networkConfig: NetworkConfig,
        subscriptionSource: SubscriptionSource,
        getSectionContentUseCase: GetSectionContentUseCase,
        logoutUseCase: LogoutUseCase,
        getDeleteAccountHashUseCase: GetDeleteAccountHashUseCase,
        resumeSubscriptionUseCase: ResumeSubscriptionUseCase,
        getLanguageListUseCase: GetLanguageListUseCase,
        submitLanguageSelectionUseCase: SubmitLanguageSelectionUseCase,
        coroutineHost: CoroutineHost,
        pushRegistrar: PushRegistrar,
        profileSettings: ProfileSettings,
        eventTracker: EventTracker,
        paymentTracker: PaymentTracker,
        appSettings: AppSettings,
        userPreferences: UserPreferences,
        profileExtras: ProfileExtras,
    ) : this(
        getUserProfileUseCase,
        getSubscriptionDetailsUseCase,
        logoutUseCase,
        getDeleteAccountHashUseCase,
        resumeSubscriptionUseCase,
        dataStoreManager,
        eventTracker,
        userPreferences,
    )

    init {
        // The first load starts at construction; Refresh and a processed cancellation run the same
        // path again.
        loadProfile()
    }

    override fun setDefaultState() = ProfileScreenState()

    fun onAction(action: ProfileAction) {
        when (action) {
            // Refresh reruns the whole load, subscription included, not just the profile.
            ProfileAction.Refresh -> loadProfile()
            is ProfileAction.BackPress -> {
                // The back press source is tracked as option_id before NavigateBack is posted.
                trackEvent("profile_page_interactions", mapOf("option_id" to action.source))
                postSideEffect(ProfileSideEffect.NavigateBack)
            }
            ProfileAction.Logout -> logout()
            // The account is deleted by a support mail that carries a hash identifying the user.
            ProfileAction.DeleteAccount -> suspendCall {
                // Only the first emission of the hash flow is used, and its Result, success or
                // failure, is passed to SupportEmailRequest as is.
                SupportEmailRequest(this@ProfileViewModel).run(getDeleteAccountHashUseCase().first())
            }
            // Resume keeps its own progress in subscriptionState, separate from isLoading.
            ProfileAction.ResumeSubscription -> resumeSubscription()
        }
    }

    /** A cancelled subscription changes the plan the profile shows. */
    fun onEvent(event: ProfileEvent) {
        // Any other ProfileEvent is ignored.
        if (event is CancelSubscriptionProcessed) {
            trackEvent("subscription_cancelled", mapOf("payment_gateway" to event.purchaseVendor.name))
            // A full reload rather than only the subscription, so the profile and the loading flag
            // are refreshed as well.
            loadProfile()
        }
    }

    /** The same event call with the SDK set named the way the profile's collectors name it. */
    fun trackEvent(eventName: String, clevertapNetworks: Set<AnalyticsProvider>) {
        // No parameters are sent; the set is turned into a list, so the set's iteration order
        // becomes the order of the providers passed on.
        trackEvent(eventName, emptyMap(), clevertapNetworks.toList())
    }

    private fun loadProfile() {
        // The old error is cleared at the start, so a retry through Refresh does not keep showing
        // the last failure.
        updateState { copy(isLoading = true, error = null) }
        suspendCall {
            // Only the first Result counts; a profile failure is stored in error, but the load
            // still goes on to the experiment and the subscription.
            getUserProfileUseCase().first()
                .onSuccess { profile -> updateState { copy(userProfile = profile) } }
                .onFailure { error -> updateState { copy(error = error) } }
            // The video quality choice counts only for users in the data saver experiment: only they see its row.
            val dataSaver = experiments?.client?.getExperimentVariant(DATA_SAVER_EXPERIMENT) ?: 0
            updateState { copy(showVideoPlayerSettings = dataSaver != 0) }
            // Awaited in this coroutine, so isLoading is cleared below only after the subscription
            // step returns.
            loadSubscription()
            // Reached on a profile failure too, since that failure comes back as a Result value
            // rather than an exception.
            updateState { copy(isLoading = false) }
        }
    }

    private suspend fun loadSubscription() {
        // Takes the first subscription Result and hands it, with this view model, to
        // SubscriptionCollector; the initial load and a successful resume both come through here.
        SubscriptionCollector(this).collect(getSubscriptionDetailsUseCase().first())
    }

    private fun resumeSubscription() {
        // Set before the coroutine starts, so the loading state is in place before any result can
        // arrive.
        updateState { copy(subscriptionState = SubscriptionState.SUBSCRIPTION_STATE_LOADING) }
        suspendCall {
            // collectLatest cancels the handling of an earlier result when a newer one arrives,
            // including a subscription reload still in progress.
            resumeSubscriptionUseCase().collectLatest { result ->
                result.onSuccess {
                    // Set back to idle first, then the plan is read again so the screen reflects
                    // the resumed subscription.
                    updateState { copy(subscriptionState = SubscriptionState.SUBSCRIPTION_STATE_IDLE) }
                    loadSubscription()
                }.onFailure { error ->
                    updateState { copy(subscriptionState = SubscriptionState.SUBSCRIPTION_STATE_ERROR(error)) }
                    showToast(error.message ?: "Something went wrong")
                }
            }
        }
    }

    /** Ends the session on the server, then forgets everything stored on the device. */
    private fun logout() {
        suspendCall {
            // The stored session id is read as text for the server call.
            val sessionId = dataStoreManager.getData(DataStoreKey.SESSION_ID).toString()
            // Only the first Result counts; on failure nothing stored on the device is touched and
            // only a toast is shown.
            logoutUseCase(sessionId).first()
                .onSuccess {
                    // On success the event is tracked before the analytics user is logged out and
                    // the store is cleared, and LoggedOut is posted last, once local data is gone.
                    trackEvent("logout_success", emptyMap())
                    MoEAnalyticsHelper.logoutUser(AppContextHolder.applicationContext)
                    dataStoreManager.clearData()
                    postSideEffect(ProfileSideEffect.LoggedOut)
                }
                .onFailure { error -> showToast(error.message ?: "Could not log out") }
        }
    }

    private companion object {
        /**
         * Experiment key read in loadProfile to set showVideoPlayerSettings.
         */
        const val DATA_SAVER_EXPERIMENT = "data_saver_mode_android"
    }
}
