package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/**
 * What the home sections report (HomeSectionRenderer's form of the home tab's actions);
 * [HomeTabViewModel.onEvent] turns each into its [Action]. Not sealed: the first commit's Java
 * [DismissContinueWatchingStrip] is one too.
 */
interface HomeTabEvent {
    data class OnSectionShown(val section: HomeSection) : HomeTabEvent
    data class OnSectionActionExecuted(val action: SectionAction, val item: Any?) : HomeTabEvent
    data class OnFeaturedFocusChanged(val isFocused: Boolean) : HomeTabEvent
    data class OnSectionItemClicked(val section: HomeSection, val item: GridItem?) : HomeTabEvent
    data class OnSectionLongPressed(val section: HomeSection) : HomeTabEvent
    data class OnScrolled(val firstVisibleItemIndex: Int, val lastScrollPosition: Int) : HomeTabEvent
    data class OnCategorySelected(val category: HomeCategory) : HomeTabEvent
    data object Refresh : HomeTabEvent
    data object OnSearchClicked : HomeTabEvent
    data object OnBackToTop : HomeTabEvent
}

/** A section's header action ("See all") or the opening of one of its items. */
sealed interface SectionAction {
    val sectionId: String
    val title: String

    data class SeeAll(override val sectionId: String, override val title: String) : SectionAction
    data class Open(override val sectionId: String, override val title: String) : SectionAction
}

/** What the home tab's view model asks of the screen: open a link, or go back to the top. */
sealed interface HomeTabEffect {
    data class NavigateToDeepLink(val deepLink: Any) : HomeTabEffect
    data object ScrollToTop : HomeTabEffect
}

/** How the section rows lay out their cards: spacing, vertical alignment and padding. */
data class SectionStyle(
    val itemSpacing: HomeItemSpacing? = null,
    val verticalAlignment: HomeRowAlignment? = null,
    val padding: HomeGridState? = null,
)

/** Whether the user's saved shows have been read. */
sealed interface BookmarkState {
    data object Idle : BookmarkState
    data class Loaded(val showIds: Set<String>) : BookmarkState
}

typealias HomeState = UIState
typealias HomeTabViewModel2 = HomeTabViewModel
typealias HomeCategory = HomeTabCategory
typealias GridItem = ComposeModifier2
typealias HomeCardItem = ComposeModifier2
typealias ItemArrangement = HomeItemSpacing
typealias ItemAlignment = HomeRowAlignment

const val InitialScrollPosition = 0
val EnterEasing: Easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
val ExitEasing: Easing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)

/** The all-dramas section's pages (AllDrama) and the mixed section's (AllDramaMixed) and a category's. */
val UIState.allDramaSources: Flow<PagingData<ContentItem>>? get() = allDramaPagingFlow
val UIState.allDramaCountries: Flow<PagingData<ContentItem>>? get() = allDramaMixedPagingFlow
val UIState.allDramaGenre: Flow<PagingData<ContentItem>>? get() = categoryPagingFlow
val UIState.scrollToTopRequest: Boolean get() = shouldScrollToTop

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsPagedItems(): LazyPagingItems<T> = collectAsLazyPagingItems()

/** Keeps the home list and the mixed all-dramas section it pages, to scroll back to the list's top. */
class ListScrollController {
    var listState: LazyListState? = null
        private set
    var mixedSection: HomeSection? = null
        private set

    fun bind(listState: LazyListState, mixedSection: HomeSection?) {
        this.listState = listState
        this.mixedSection = mixedSection
    }
}

val HomeTabViewModel.homeItemIdentifier: HomeTabDependencies get() = getHomeItemIdentifier()
val HomeTabViewModel.customPlayer: ImageLoadingState get() = getCustomPlayer()
val HomeTabViewModel.heartbeatManager: FlowCoordinator get() = getHeartbeatManager()

/** The view model's side effects in the renderer's form; navigation stays with HomeTabScreen. */
val HomeTabViewModel.effect: Flow<HomeTabEffect>
    get() = sideEffect.filter { it == UIEvent.BackToTop }.map { HomeTabEffect.ScrollToTop }

fun HomeTabViewModel.onEvent(event: HomeTabEvent) {
    when (event) {
        is HomeTabEvent.OnSectionShown -> when (val section = event.section) {
            is HomeSection.AllDrama, is HomeSection.AllDramaMixed -> loadSections()
            else -> onAction(Action.LoadSectionAction(section.config.sectionId ?: section.id))
        }
        is HomeTabEvent.OnSectionActionExecuted -> {
            val action = event.action
            when (val item = event.item) {
                is BannerContent -> onAction(Action.BannerAction(item.id))
                is ComposeModifier2 -> onAction(Action.ContentClickAction(action.title, item.id, action.sectionId))
                else -> onAction(Action.SeeAllAction(action.sectionId, action.title))
            }
        }
        is HomeTabEvent.OnSectionItemClicked -> {
            val section = event.section
            val item = event.item
            val sectionId = section.config.sectionId ?: section.id
            if (item == null) onAction(Action.SeeAllAction(sectionId, section.config.text ?: ""))
            else onAction(Action.ContentClickAction(section.config.text ?: "", item.id, sectionId))
        }
        is HomeTabEvent.OnScrolled -> onAction(Action.ScrollAction(event.firstVisibleItemIndex))
        is HomeTabEvent.OnCategorySelected -> onAction(Action.CategoryAction(event.category, "home"))
        HomeTabEvent.Refresh -> onAction(Action.RefreshAction)
        HomeTabEvent.OnSearchClicked -> onAction(Action.OnSearchClick("home"))
        HomeTabEvent.OnBackToTop -> onAction(Action.BackToTopAction)
        DismissContinueWatchingStrip.INSTANCE -> onAction(Action.DismissContinueWatchingStrip)
        else -> Unit
    }
}

/** Pages the all-dramas sections once the layout names them. */
fun HomeTabViewModel.loadSections() {
    createAllDramaPagingFlowIfNeeded()
    createAllDramaMixedPagingFlowIfNeeded()
}

/** A refused or blocked permission shows the banner; one granted from the settings hides it. */
fun HomeTabViewModel.onNotificationPermissionChanged(permission: PermissionStatus) {
    when (permission) {
        PermissionStatus.DENIED, PermissionStatus.BLOCKED -> onAction(Action.ShowNotifPermissionsBannerAction)
        PermissionStatus.GRANTED_FROM_SETTING -> if (state.value.shouldShowNotifPermissionsBanner) hideNotifPermissionsBanner()
        else -> Unit
    }
}

/** Leaving the first category pages that category; coming back drops its pages. */
fun HomeTabViewModel.onCategoryListChanged(isFirstCategory: Boolean) {
    if (isFirstCategory && state.value.categoryPagingFlow != null) updateState { copy(categoryPagingFlow = null) }
}

/** The tab on screen reads the continue-watching show (once); leaving it drops a pending scroll to the top. */
fun HomeTabViewModel.onScreenStarted() = onAction(Action.ContinueWatchingAction)

fun HomeTabViewModel.onScreenStopped() = onAction(Action.DismissErrorAction)

/** Each refresh of the home content (a new [HomeParentState.lastRefreshTime]) refreshes the home tab. */
val HomeParentViewModel.homeTabEvents: Flow<HomeTabEvent>
    get() = state.map { it.lastRefreshTime }.distinctUntilChanged().drop(1).map { HomeTabEvent.Refresh }

val HomeParentState.refreshTrigger: Boolean get() = lastRefreshTime > 0L

/** The home tab's top bar shows while the home tab is the selected one. */
val HomeParentState.isToggleBarVisible: Boolean get() = selectedTab == Route.HomeGraph.HomeTab

/** The home list's lambda that reads whether the list is scrolling (the decompiled lambda's case [kind]). */
class SectionStateReader(private val listState: SectionRepository, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = listState.isScrollInProgress
}

/** Hands each value to the chunk loader, cancelling a check still running when a newer value comes. */
suspend fun Flow<Boolean>.collectLatest(loader: SectionChunkLoader) = collectLatest { enabled -> loader(enabled) }
