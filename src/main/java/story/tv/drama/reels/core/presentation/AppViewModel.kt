package story.tv.drama.reels.core.presentation

import android.media.MediaCodecList
import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import androidx.lifecycle.ViewModel
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.GetUserExperimentsUseCase
import story.tv.drama.reels.core.feature.abExperiments.domain.usecase.InsertExperimentsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostAnalyticIdsUseCase
import story.tv.drama.reels.core.feature.auth.domain.usecase.PostVideoCodecsUseCase
import story.tv.drama.reels.core.feature.config.domain.usecase.GetGlobalConfigUseCase
import story.tv.drama.reels.core.feature.content.domain.usecase.FetchShowUseCase
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.navigation.domain.usecase.ManagePushTokenUseCase
import story.tv.drama.reels.core.feature.navigation.domain.usecase.SendLocalNotificationUseCase
import story.tv.drama.reels.core.feature.userState.domain.usecase.FetchUserStateUseCase
import unnamed.ActivityEvent
import unnamed.AppConfig
import unnamed.DeepLinkViewModel
import unnamed.LanguageStore
import unnamed.SessionStore
import unnamed.AppEvent
import unnamed.ClientProvider
import unnamed.EventTracker
import unnamed.FlexibleUpdateState
import unnamed.PlayerEvents
import unnamed.UserPreferences

/**
 * The app-wide view model (one for the process, a Koin single): the activity's events, the push
 * token, and the in-app update state the home tab reacts to.
 */
class AppViewModel(
    private val dataStoreManager: DataStoreManager,
    private val eventTracker: EventTracker,
    private val sessionStore: SessionStore,
    private val fetchUserStateUseCase: FetchUserStateUseCase,
    private val deepLinkViewModel: DeepLinkViewModel,
    private val managePushTokenUseCase: ManagePushTokenUseCase,
    private val postAnalyticIdsUseCase: PostAnalyticIdsUseCase,
    private val sendLocalNotificationUseCase: SendLocalNotificationUseCase,
    private val playerEvents: PlayerEvents,
    private val getUserExperimentsUseCase: GetUserExperimentsUseCase,
    private val insertExperimentsUseCase: InsertExperimentsUseCase,
    private val postVideoCodecsUseCase: PostVideoCodecsUseCase,
    private val getGlobalConfigUseCase: GetGlobalConfigUseCase,
    private val userPreferences: UserPreferences,
    private val fetchShowUseCase: FetchShowUseCase,
    private val languageStore: LanguageStore,
    private val appConfig: AppConfig,
) : ViewModel() {

    /** Where the push (FCM) token comes from. */
    val provider: ClientProvider = ClientProvider()

    private val appEvents = MutableSharedFlow<AppEvent>(extraBufferCapacity = 1)

    /** What the activity itself must do (finish on [AppEvent.Exit]). */
    val events: SharedFlow<AppEvent> = appEvents.asSharedFlow()

    private val lifecycleEvents = MutableSharedFlow<ActivityEvent>(extraBufferCapacity = 1)

    val activityEvents: SharedFlow<ActivityEvent> = lifecycleEvents.asSharedFlow()

    /**
     * Starts as an update check when the Play update service offers an update, so the home tab asks
     * once per run whether the user should get it; else there is no update.
     */
    private val flexibleUpdateState = MutableStateFlow(
        if (AppUpdateManager().isUpdateOffered) FlexibleUpdateState.UpdateCheck() else FlexibleUpdateState.NotAvailable
    )

    /** The last push token the messaging service gave, if any. */
    var pushToken: String? = null
        private set

    /** The activity is created and collects [activityEvents]. */
    fun onActivityReady() {
        lifecycleEvents.tryEmit(ActivityEvent.Ready)
        viewModelScope.launch { getGlobalConfigUseCase() }
        if (codecsJob == null) {
            // Once a session is stored (now or after sign-in), the device's decoders go to the backend, once a run.
            codecsJob = viewModelScope.launch {
                dataStoreManager.observeData(DataStoreKey.JWT_TOKEN).first { it.isNotEmpty() }
                postVideoCodecsUseCase(deviceVideoCodecs())
            }
        }
    }

    private var codecsJob: Job? = null

    /** The video MIME types this device decodes, comma-separated. */
    private fun deviceVideoCodecs(): String = MediaCodecList(MediaCodecList.REGULAR_CODECS).codecInfos
        .filter { !it.isEncoder }
        .flatMap { it.supportedTypes.filter { type -> type.startsWith("video/") } }
        .distinct()
        .joinToString(",")

    /** Leaves the app: the activity finishes with its task. */
    fun exitApp() {
        appEvents.tryEmit(AppEvent.Exit)
    }

    fun onTokenReceived(token: String?) {
        pushToken = token
    }

    fun onTokenFailed(error: Exception) {
        Log.w(TAG, "No push token", error)
    }

    fun getFlexibleUpdateState(): StateFlow<FlexibleUpdateState> = flexibleUpdateState.asStateFlow()

    fun clearFlexibleUpdateState() {
        flexibleUpdateState.value = FlexibleUpdateState.Idle
    }

    private companion object {
        const val TAG = "AppViewModel"
    }
}
