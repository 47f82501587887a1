/*
 * Turns deep links into navigation routes and exposes them as state flows for the UI.
 * handleDeepLink skips a link equal, ignoring case, to the previous one, asks navigation to
 * resolve it into a DeepLinkAction, and passes that to handleAction. handleAction logs the launch
 * source, then either opens support chat or computes a route on an IO coroutine, for some actions
 * from the user's subscription state. emit then places the route in navigationRoute or
 * pendingRoute, and loading is raised on every branch except Navigate and None.
 */
package unnamed

import com.freshchat.consumer.sdk.Freshchat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import story.tv.drama.reels.app.NavRoute
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

class DeepLinkViewModel(val navigation: AppDependencies, private val userRepository: Lazy<UserRepository>, private val networkInfo: Lazy<NetworkInfo>, private val dataStoreManager: DataStoreManager) : KoinComponent {
    private val analytics: AnalyticsTracker by inject()
    private val chatConfig: ChatConfig by inject()
    private val appSettings: AppSettings by inject()

    /**
     * Holds a route kept for later rather than navigated to right away; emit writes here when
     * isNavigation is false.
     */
    private val pendingRoute = MutableStateFlow<NavRoute?>(null)
    val pendingRouteState = pendingRoute.asStateFlow()

    /**
     * Route to navigate to now; emit writes here when isNavigation is true, which handleDeepLink
     * always passes.
     */
    private val navigationRoute = MutableStateFlow<NavRoute?>(null)
    val navigationRouteState = navigationRoute.asStateFlow()

    private val loading = MutableStateFlow(false)
    val loadingState = loading.asStateFlow()

    /** The link that installed the app, kept until the home screen has opened what it names. */
    var deferredDeeplinkUrl: String? = null
    var deferredDeeplinkData: Map<String, String>? = null
    val deferredDeeplink: String? get() = deferredDeeplinkUrl
    val deeplinkParser: AppDependencies get() = navigation

    /**
     * Subscription goes home only for PREMIUM_ACTIVE and to the payment graph otherwise, Explore
     * opens the explore tab for the four listed states, and anything else goes home. For example
     * PAUSED with Explore gives HomePage(source, "explore"), while PAUSED with Subscription gives
     * PaymentGraph(source).
     */
    private fun resolveRoute(state: UserState, action: DeepLinkAction, source: String): NavRoute {
        if (action is DeepLinkAction.Subscription) {
            if (state == UserState.PREMIUM_ACTIVE) {
                return Route.HomeGraph.HomePage(source)
            }
            return Route.PaymentGraph(source)
        }
        if (action is DeepLinkAction.Explore) {
            if (state in listOf(
                    UserState.PREMIUM_ACTIVE, UserState.PREMIUM_MANDATE_CANCELED,
                    UserState.PAUSED, UserState.TRIAL_ELIGIBLE
                )
            ) {
                return Route.HomeGraph.HomePage(source, "explore")
            }
            return Route.HomeGraph.HomePage(source)
        }
        return Route.HomeGraph.HomePage(source)
    }

    /**
     * Returns the first path segment of a link whose parsed host is shows, so host shows with
     * segments [42, x] gives 42; blank input, another host, no segments or any exception from
     * parsing give null.
     */
    fun extractShowId(deeplink: String): String? {
        try {
            if (deeplink.isBlank() || "shows".isBlank()) return null
            val captured = navigation.parseDeepLink(deeplink)
            return if (captured.host == "shows") captured.segments.getOrNull(0) else null
        } catch (e: Exception) {
            return null
        }
    }

    fun handleAction(action: DeepLinkAction, isNavigation: Boolean, source: String) {
        // Logged before branching, so every call, including None, is recorded.
        analytics.logEvent(mapOf("app_launch_source" to source))
        when (action) {
            is DeepLinkAction.Navigate -> {
                emit(action.route, isNavigation)
            }
            is DeepLinkAction.OpenContent -> {
                // Opens the home page with the content id and extra without reading the user
                // state.
                loading.value = true
                val id = action.id
                val extra = action.extra
                CoroutineScope(Dispatchers.IO).launch {
                    emit(Route.HomeGraph.HomePage(id, extra), isNavigation)
                }
            }
            is DeepLinkAction.None -> {}
            is DeepLinkAction.Subscription -> {
                loading.value = true
                CoroutineScope(Dispatchers.IO).launch {
                    // User state is read inside the coroutine, so the route is emitted later on an
                    // IO thread, not before handleAction returns.
                    emit(resolveRoute(userRepository.value.getUserState(), action, source), isNavigation)
                }
            }
            is DeepLinkAction.SupportChat -> {
                loading.value = true
                // Opens the chat screen directly on the calling thread; no route is emitted for
                // this action.
                Freshchat.showConversations(chatConfig.context)
            }
            DeepLinkAction.Explore -> {
                loading.value = true
                CoroutineScope(Dispatchers.IO).launch {
                    emit(resolveRoute(userRepository.value.getUserState(), action, source), isNavigation)
                }
            }
            DeepLinkAction.Home -> {
                loading.value = true
                CoroutineScope(Dispatchers.IO).launch {
                    // Home reaches the last return of resolveRoute, so the result is always
                    // HomePage(source), though the user state is still fetched first.
                    emit(resolveRoute(userRepository.value.getUserState(), DeepLinkAction.Home, source), isNavigation)
                }
            }
        }
    }

    /**
     * Same as handleAction, with fromUser passed as isNavigation.
     */
    fun handleDestination(destination: DeepLinkAction, fromUser: Boolean, source: String) =
        handleAction(destination, fromUser, source)

    /**
     * Only the chosen flow changes; the other keeps its previous route.
     */
    fun emit(route: NavRoute, isNavigation: Boolean) {
        if (isNavigation) { navigationRoute.value = route }
        else { pendingRoute.value = route }
    }

    /**
     * Last link handled; compared ignoring case so an immediately repeated link is ignored.
     */
    var lastDeepLink: String? = null
    var language: String? = null
    fun handleDeepLink(deepLink: String, language: String? = null, defaultSource: String = "deferred_deeplink") {
        this.language = language
        // The language is stored and logged before the duplicate check, so it is updated even when
        // the link is skipped.
        analytics.logEvent(mapOf(
            "ddl_language" to language.orEmpty(),
        ))
        if (lastDeepLink.equals(deepLink, true)) return
        lastDeepLink = deepLink
        // Resolution runs on an IO coroutine and always emits to navigationRoute, with
        // defaultSource as the launch source.
        CoroutineScope(Dispatchers.IO).launch { handleAction(navigation.resolveAction(deepLink), true, defaultSource) }
    }
}
