/*
 * Renders the home tab in Compose. renderHomeTab gets the HomeTabViewModel, picks a list state for
 * the selected category and passes state and an event callback to RenderHomeContent.
 * RenderHomeContent wraps HomeTabContent in pull-to-refresh and runs the scroll, permission and
 * loading side effects. renderSection sends each HomeSection subtype to a private render function,
 * which hands the view model's homeItemIdentifier, customPlayer and heartbeatManager to the
 * matching section composable. User actions go up as HomeTabEvent values through onEvent, one-shot
 * HomeTabEffect values come back through renderHomeEffects, and the last three functions animate
 * header bars from HomeState flags.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import org.koin.compose.viewmodel.koinViewModel
import story.tv.drama.reels.core.feature.home.presentation.HomeParentViewModel
import story.tv.drama.reels.core.feature.permissions.presentation.PermissionsViewModel
import story.tv.drama.reels.feature.hometab.domain.model.BannerContent
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/**
 * Picks the composable for one section by its subtype and forwards isFirstRender to every branch
 * as isWindowFocused. AllDrama and AllDramaMixed draw nothing here because RenderHomeContent takes
 * them out of the list and gives them to HomeTabContent separately.
 */
@Composable
fun renderSection(
    section: HomeSection, sectionState: SectionState, isFirstRender: Boolean,
    index: Int, onEvent: (HomeTabEvent) -> Unit, homeTabViewModel: HomeTabViewModel,
    isActiveCategory: Boolean, sectionStyle: SectionStyle
) {
    // Every section except the banner reports itself once per section id and position
    if (section !is HomeSection.Banner) {
        // Both keys restart the effect, so the event fires again when a section moves to another
        // position or another section takes this slot, but not on plain recomposition. For
        // example, section "a" moving from index 2 to index 3 sends a second OnSectionShown.
        LaunchedEffect(section.config.sectionId, index) {
            onEvent(HomeTabEvent.OnSectionShown(section))
        }
    }
    // Three vertical subtypes share one branch here and are told apart again inside
    // renderVerticalSection.
    when (section) {
        is HomeSection.Banner -> renderBanner(section = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent)
        is HomeSection.Featured -> renderFeatured(section = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, homeTabDependencies = homeTabViewModel.homeItemIdentifier)
        is HomeSection.TopShows -> renderTopShows(section = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, sectionStyle = sectionStyle)
        is HomeSection.ContinueWatching -> renderContinueWatching(section = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, sectionStyle = sectionStyle)
        is HomeSection.Generic -> renderGeneric(generic = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, sectionStyle = sectionStyle)
        is HomeSection.GenericV2 -> renderGenericV2(v = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, sectionStyle = sectionStyle)
        is HomeSection.GenericV3 -> renderGenericV3(v = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, model = homeTabViewModel, isActiveCategory = isActiveCategory, sectionStyle = sectionStyle)
        is HomeSection.VerticalGridTopShows, is HomeSection.Vertical3GridCard, is HomeSection.Vertical3GridCardx2 -> renderVerticalSection(section = section, sectionState = sectionState, isWindowFocused = isFirstRender, onEvent = onEvent, isActiveCategory = isActiveCategory, model = homeTabViewModel, sectionStyle = sectionStyle)
        is HomeSection.AllDrama, is HomeSection.AllDramaMixed -> {}
    }
}

/**
 * Shows only the first entry of bannerContent. A null or empty list gives bannerCard a null
 * content.
 */
@Composable
private fun renderBanner(section: HomeSection.Banner, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit) {
    val content = section.bannerContent?.firstOrNull()
    // Returns the same lambda instance for as long as the caller passes the same onEvent, and is
    // replaced when a different onEvent arrives.
    val stableOnEvent = remember(onEvent) { onEvent }
    // Wraps each action and its banner item into OnSectionActionExecuted, rebuilt only when
    // onEvent changes.
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: BannerContent? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    bannerCard(content = content, isWindowFocused = isWindowFocused, onEvent = stableOnEvent, modifier = null, onSectionActionExecuted = stableOnSectionActionExecuted)
}

/**
 * Builds a fresh TopShows from the incoming section's id and config and passes the view model's
 * shared player, heartbeat and identifier objects. The caller's isActiveCategory goes in as
 * isActiveScreen, while the section's own isActiveCategory argument is fixed to true.
 */
@Composable
private fun renderTopShows(section: HomeSection.TopShows, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, sectionStyle: SectionStyle) {
    // Only id and config are read from the incoming section, so no other property of it reaches
    // TopShowsSection.
    val topShowsSection = HomeSection.TopShows(section.id, section.config)
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    TopShowsSection(section = topShowsSection, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, isActiveCategory = true, onSectionActionExecuted = stableOnSectionActionExecuted, homeTabDependencies = model.homeItemIdentifier, isActiveScreen = isActiveCategory, customPlayer = model.customPlayer, heartbeatManager = model.heartbeatManager, sectionStyle = sectionStyle)
}

/**
 * Same wiring as renderTopShows: a ContinueWatching rebuilt from id and config, isActiveCategory
 * fixed to true, and the caller's flag passed as isActiveScreen.
 */
@Composable
private fun renderContinueWatching(section: HomeSection.ContinueWatching, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, sectionStyle: SectionStyle) {
    val continueWatchingSection = HomeSection.ContinueWatching(section.id, section.config)
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    ContinueWatchingSection(section = continueWatchingSection, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, isActiveCategory = true, onSectionActionExecuted = stableOnSectionActionExecuted, homeTabDependencies = model.homeItemIdentifier, isActiveScreen = isActiveCategory, customPlayer = model.customPlayer, heartbeatManager = model.heartbeatManager, sectionStyle = sectionStyle)
}

/**
 * Keeps a remembered item id in local state and, while the window is unfocused, reorders or
 * extends the section list before FeaturedSectionCard gets it. Style and column count come from
 * the view model's state, not from the caller, and each focus change is reported as
 * OnFeaturedFocusChanged.
 */
@OptIn(FlowPreview::class)
@Composable
private fun renderFeatured(section: HomeSection.Featured, sectionState: SectionState?, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, homeTabDependencies: HomeTabDependencies) {
    // Collecting here recomposes this function on every HomeState change. The fields read are
    // selectedVideo, sectionStyle and columns.
    val homeState by model.state.collectAsState()
    // Holds the id of the item to show first while unfocused, and null disables reordering. It has
    // no keys, so it survives recomposition but starts over as null when this composable re-enters
    // composition.
    val selectedSectionId = remember { mutableStateOf<String?>(null) }

    // Forget the remembered featured item once full-screen playback ends
    LaunchedEffect(Unit) {
        // model.state is a StateFlow (collectAsState is called on it without an initial value), so
        // its current value is emitted first. If full-screen playback is off at launch, the id is
        // cleared about 50 ms later. With distinctUntilChanged before debounce, a false-then-true
        // flip within 50 ms emits only the final true, and the id is kept.
        model.state
            .map { it.isFullScreenVideoActive }
            .distinctUntilChanged()
            .debounce(50)
            .collectLatest { isPlaying ->
                if (!isPlaying) {
                    selectedSectionId.value = null
                }
            }
    }

    // Runs on first composition and on each focus change. Losing focus records the id of the
    // current first item, while gaining focus leaves the stored id as it is. The new focus value
    // is reported in both cases.
    LaunchedEffect(isWindowFocused) {
        if (!isWindowFocused) {
            // A null sectionState or an empty list stores null here, which turns off the
            // reordering below.
            selectedSectionId.value = sectionState?.sections?.firstOrNull()?.id
        }
        onEvent(HomeTabEvent.OnFeaturedFocusChanged(isWindowFocused))
    }

    // While unfocused, the remembered item is moved to the front, or the selected video is appended
    val featuredSection = remember(sectionState?.sections, homeState.selectedVideo, selectedSectionId.value, isWindowFocused) {
        var movedSectionState = sectionState
        // If any condition fails, the incoming sectionState is returned unchanged, including when
        // it is null.
        if (!isWindowFocused && !selectedSectionId.value.isNullOrBlank() && sectionState != null && sectionState.sections.isNotEmpty()) {
            if (homeState.selectedVideo == null) {
                // Example: sections [A, B, C] with remembered id "C" give index 2, and swapping
                // slots 0 and 2 yields [C, B, A]. An index of 0, or -1 when the id is not found,
                // leaves the list untouched.
                val movedSectionIndex = sectionState.sections.indexOfFirst { it.id == selectedSectionId.value }
                if (movedSectionIndex > 0) { // Only move if not already first
                    val movedSectionList = sectionState.sections.toMutableList()
                    // This holds the displaced first item, not an id. Swapping instead of removing
                    // and inserting keeps the list length and every other position.
                    val movedSectionId = movedSectionList[0]
                    movedSectionList[0] = movedSectionList[movedSectionIndex]
                    movedSectionList[movedSectionIndex] = movedSectionId
                    movedSectionState = sectionState.copy(
                        sections = movedSectionList
                    )
                }
            } else {
                // Copied into a local because a delegated property cannot be smart-cast after the
                // null check. The list keeps its order and the video is appended, so [A, B]
                // becomes [A, B, V]. Nothing checks whether V is already in the list.
                val selectedVideo = homeState.selectedVideo
                movedSectionState = if (selectedVideo != null) {
                    sectionState.copy(
                        sections = sectionState.sections + listOf(selectedVideo)
                    )
                } else {
                    null
                }
            }
        }
        movedSectionState
    }

    val stableOnEvent = remember(onEvent) { onEvent }
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }

    // The card gets the reshaped featuredSection, not the raw sectionState. idForLog and tabLogId
    // are fixed strings.
    FeaturedSectionCard(
        section = section, sectionState = featuredSection, isWindowFocused = isWindowFocused,
        onEvent = stableOnEvent, onSectionActionExecuted = stableOnSectionActionExecuted,
        idForLog = "featured", heartbeatManager = model.heartbeatManager,
        tabLogId = "feature_section", customPlayer = model.customPlayer,
        isActiveCategory = isActiveCategory,
        homeTabDependencies = homeTabDependencies,
        sectionStyle = homeState.sectionStyle,
        columns = homeState.columns
    )
}

/**
 * Forwards to GenericSection, which receives the view model's homeItemIdentifier under the name
 * createHomeItemDependencies. isActiveCategory is fixed to true and the caller's flag is passed as
 * isActiveScreen.
 */
@Composable
private fun renderGeneric(generic: HomeSection.Generic, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, sectionStyle: SectionStyle) {
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    GenericSection(section = generic, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, isActiveCategory = true, onSectionActionExecuted = stableOnSectionActionExecuted, createHomeItemDependencies = model.homeItemIdentifier, isActiveScreen = isActiveCategory, customPlayer = model.customPlayer, heartbeatManager = model.heartbeatManager, sectionStyle = sectionStyle)
}

/**
 * Same wiring as renderGeneric but with no isActiveCategory argument. The view model members are
 * read into locals before the call.
 */
@Composable
private fun renderGenericV2(v: HomeSection.GenericV2, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, sectionStyle: SectionStyle) {
    val createHomeItemDependencies = model.homeItemIdentifier
    val customPlayer = model.customPlayer
    val heartbeatManager = model.heartbeatManager
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    GenericSectionV2(section = v, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, onSectionActionExecuted = stableOnSectionActionExecuted, homeTabDependencies = createHomeItemDependencies, isActiveScreen = isActiveCategory, customPlayer = customPlayer, heartbeatManager = heartbeatManager, sectionStyle = sectionStyle)
}

/**
 * Same wiring as renderGenericV2, with fullScreenPlayer passed as null.
 */
@Composable
private fun renderGenericV3(v: HomeSection.GenericV3, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, model: HomeTabViewModel, isActiveCategory: Boolean, sectionStyle: SectionStyle) {
    val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
    GenericSectionV3(section = v, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, fullScreenPlayer = null,
        onSectionActionExecuted = stableOnSectionActionExecuted, homeTabDependencies = model.homeItemIdentifier, isActiveScreen = isActiveCategory, customPlayer = model.customPlayer, heartbeatManager = model.heartbeatManager, sectionStyle = sectionStyle)
}

/**
 * Splits the three vertical subtypes that renderSection routes here together. The top-shows grid
 * gets click and long-click callbacks built here instead of onEvent, the two card grids get
 * onEvent directly, and any other subtype draws nothing.
 */
@Composable
private fun renderVerticalSection(section: HomeSection, sectionState: SectionState, isWindowFocused: Boolean, onEvent: (HomeTabEvent) -> Unit, isActiveCategory: Boolean, model: HomeTabViewModel, sectionStyle: SectionStyle) {
    when (section) {
        is HomeSection.VerticalGridTopShows -> {
            val customPlayer = model.customPlayer
            val heartbeatManager = model.heartbeatManager
            val homeTabDependencies = model.homeItemIdentifier
            // Keyed on section as well, since the lambda captures it, so a click always reports
            // the current section. A null item is passed through unchanged.
            val stableOnClick = remember(onEvent, section) { { item: GridItem? -> onEvent(HomeTabEvent.OnSectionItemClicked(section, item)) } }
            // A long press reports only the section, with no item.
            val stableOnLongClick = remember(onEvent, section) { { onEvent(HomeTabEvent.OnSectionLongPressed(section)) } }
            val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
            VerticalGridTopShowsSection(section = section, sectionState = sectionState, isWindowFocused = isWindowFocused, isActiveCategory = isActiveCategory, onItemClick = stableOnClick, onLongClick = stableOnLongClick, modifier = null, homeTabDependencies = homeTabDependencies, customPlayer = customPlayer, heartbeatManager = heartbeatManager, onSectionActionExecuted = stableOnSectionActionExecuted, isTopShows = false, sectionStyle = sectionStyle)
        }
        is HomeSection.Vertical3GridCard, is HomeSection.Vertical3GridCardx2 -> {
            val homeTabDependencies = model.homeItemIdentifier
            val customPlayer = model.customPlayer
            val heartbeatManager = model.heartbeatManager
            val stableOnSectionActionExecuted = remember(onEvent) { { action: SectionAction, item: SectionItem? -> onEvent(HomeTabEvent.OnSectionActionExecuted(action, item)) } }
            // Both card-grid subtypes share this call, and fullScreenPlayer is null as in
            // renderGenericV3.
            VerticalCardSection(section = section, sectionState = sectionState, isWindowFocused = isWindowFocused, onEvent = onEvent, fullScreenPlayer = null, isActiveCategory = isActiveCategory, homeTabDependencies = homeTabDependencies, customPlayer = customPlayer, heartbeatManager = heartbeatManager, onSectionActionExecuted = stableOnSectionActionExecuted)
        }
        else -> {}
    }
}

/**
 * Collects one-shot effects from the view model while composed and restarts when the model or the
 * list state changes. Deep links go to the navigator, ScrollToTop animates the list to index 0,
 * and all other effects are ignored here.
 */
@Composable
fun renderHomeEffects(model: HomeTabViewModel, tw: NavigatorHolder, notificationState: NotificationState) {
    LaunchedEffect(model, notificationState) {
        // collectLatest cancels the block still running for an earlier effect, so when two
        // ScrollToTop effects arrive quickly, the first animation is cancelled and the second one
        // runs.
        model.effect.collectLatest { effect ->
            when (effect) {
                is HomeTabEffect.NavigateToDeepLink -> tw.navigate(effect.deepLink)
                HomeTabEffect.ScrollToTop -> notificationState.animateScrollToItem(0)
                else -> {}
            }
        }
    }
}

/**
 * Separates the two all-drama section kinds from the rest, collects the three optional paged
 * sources, and renders HomeTabContent inside a PullToRefreshBox. Around that it binds the scroll
 * controller, requests and re-reads notification permission, reports scroll positions, loads
 * sections and scrolls to the top on request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RenderHomeContent(
    state: HomeState, onEvent: (HomeTabEvent) -> Unit,
    modifier: Modifier, notificationState: NotificationState, homeTabViewModel: HomeTabViewModel
) {
    // Only the first section of each all-drama kind is used, and the filter below removes all of
    // them from the rest. For example, [G, AllDrama1, AllDrama2] gives bannerSection AllDrama1 and
    // otherSections [G].
    val bannerSection = state.sections.firstOrNull { it is HomeSection.AllDrama }
    val bannerSectionMixed = state.sections.firstOrNull { it is HomeSection.AllDramaMixed }
    val otherSections = state.sections.filter { it !is HomeSection.AllDrama && it !is HomeSection.AllDramaMixed }
    // The safe call gives null for a paged source that state does not have, without calling
    // collectAsPagedItems.
    val allDramaSources = state.allDramaSources?.collectAsPagedItems()
    val allDramaCountries = state.allDramaCountries?.collectAsPagedItems()
    val allDramaGenre = state.allDramaGenre?.collectAsPagedItems()

    val refreshState = rememberPullToRefreshState()

    // These are plain sets, not snapshot state, so changing them does not trigger recomposition.
    // The same instances are kept across recompositions and shared with HomeTabContent.
    val optimisticFavorites = remember { mutableSetOf<String>() }
    val optimisticWatchlist = remember { mutableSetOf<String>() }

    // Holds the previous first visible index and starts at InitialScrollPosition.
    val lastScrollPosition = remember { mutableStateOf(InitialScrollPosition) }

    val permissionsModel: PermissionsViewModel = permissionsViewModel()
    val notificationPermissionState = permissionsModel.notificationPermissionState

    val scrollController = remember { ListScrollController() }
    // Rebinds when the list state or the mixed all-drama section changes, for example when
    // renderHomeTab switches between category list states.
    LaunchedEffect(notificationState, scrollController, bannerSectionMixed) {
        scrollController.bind(notificationState, bannerSectionMixed)
    }

    // The flag has no keys, so like the Unit effect below it resets when this composable leaves
    // composition. A new request is made each time the composable re-enters.
    val hasRequestedPermission = remember { mutableStateOf(false) }

    LaunchedEffect(notificationPermissionState) {
        // Runs on first composition and whenever the permission state value changes, passing it on
        // to the view model.
        homeTabViewModel.onNotificationPermissionChanged(notificationPermissionState)
    }

    // Request notification permission once on launch
    LaunchedEffect(Unit) {
        if (!hasRequestedPermission.value) {
            hasRequestedPermission.value = true
            permissionsModel.requestNotificationPermission()
        }
    }

    LaunchedEffect(notificationState) {
        // snapshotFlow emits only when the index actually changes. Each emission sends the new
        // index together with the previous one and then stores the new one, so scrolling from item
        // 0 to 3 sends OnScrolled(3, 0).
        snapshotFlow { notificationState.firstVisibleItemIndex }
            .collectLatest { index ->
                onEvent(HomeTabEvent.OnScrolled(index, lastScrollPosition.value))
                lastScrollPosition.value = index
            }
    }

    LaunchedEffect(Unit) {
        // Sections are loaded once each time the composable enters composition, not on
        // recomposition.
        homeTabViewModel.loadSections()
    }

    LaunchedEffect(state.isToggleBarVisible, state.isSecondaryBarVisible) {
        // Keyed on both bar flags. It acts only when the secondary bar is visible and the list
        // already shows item 0 first, and then jumps to item 0 without animation.
        if (state.isSecondaryBarVisible && notificationState.firstVisibleItemIndex == 0) {
            notificationState.scrollToItem(0)
        }
    }

    LaunchedEffect(state.scrollToTopRequest) {
        // The comparison with true lets a nullable flag work, so null and false do nothing.
        // Because the effect is keyed on the value, a request that stays true scrolls only once
        // until it changes.
        if (state.scrollToTopRequest == true) {
            notificationState.animateScrollToItem(0)
        }
    }

    // Pulling sends Refresh through onEvent, and the spinner follows state.isRefreshing alone, so
    // it keeps showing until the view model clears that flag.
    PullToRefreshBox(
        isRefreshing = state.isRefreshing,
        onRefresh = { onEvent(HomeTabEvent.Refresh) },
        modifier = modifier,
        state = refreshState,
        indicator = {
            PullToRefreshDefaults.Indicator(
                state = refreshState,
                isRefreshing = state.isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    ) {
        // The caller's modifier goes on the refresh box, and the content gets a plain Modifier.
        HomeTabContent(
            state = state,
            onEvent = onEvent,
            modifier = Modifier,
            notificationState = notificationState,
            scrollController = scrollController,
            otherSections = otherSections,
            bannerSection = bannerSection,
            bannerSectionMixed = bannerSectionMixed,
            allDramaSources = allDramaSources,
            allDramaCountries = allDramaCountries,
            allDramaGenre = allDramaGenre,
            optimisticFavorites = optimisticFavorites,
            optimisticWatchlist = optimisticWatchlist,
            homeTabViewModel = homeTabViewModel
        )
    }

    // Re-read the permission state whenever the screen resumes
    val lifecycleOwner = LocalLifecycleOwner.current
    // The observer is added to this lifecycle owner and removed in onDispose. A new owner disposes
    // the old registration before the new one is added.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                permissionsModel.refreshNotificationPermission()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Entry point of the tab. It gets HomeTabViewModel through Koin, merges the parent's toggle-bar
 * flag into the tab state, picks the list state, and forwards parent events and refresh triggers
 * to the tab view model. Start and stop calls bracket the time it stays in composition.
 */
@Composable
fun renderHomeTab(model: HomeParentViewModel, tw: NavigatorHolder, modifier: Modifier, notificationState: NotificationState) {
    val parentState by model.state.collectAsState()
    val viewModel = koinViewModel<HomeTabViewModel>()

    val state by viewModel.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current
    val categoryListState = rememberNotificationState()

    // When both ids are null, with no selection and no categories, this is true and the incoming
    // list state is used.
    val isFirstCategory = state.selectedCategory?.id == state.categories.firstOrNull()?.id
    // The first category uses the list state handed in, every other category its own
    val listState = if (isFirstCategory) notificationState else categoryListState

    // categoryListState is shared by every non-first category, so switching to one resets it to
    // the top. Runs on every change of the selected category id.
    LaunchedEffect(state.selectedCategory?.id) {
        viewModel.onCategoryListChanged(isFirstCategory)
        if (!isFirstCategory) {
            categoryListState.scrollToItem(0)
        }
    }

    // Back returns to the first category
    BackHandler(enabled = state.selectedCategory?.id != state.categories.firstOrNull()?.id) {
        // With no categories, the handler does nothing.
        state.categories.firstOrNull()?.let {
            viewModel.onEvent(HomeTabEvent.OnCategorySelected(it))
        }
    }

    // Keyed on Unit, so onScreenStarted runs once on entering composition and onScreenStopped once
    // on leaving, never on recomposition.
    DisposableEffect(Unit) {
        viewModel.onScreenStarted()
        onDispose {
            viewModel.onScreenStopped()
        }
    }

    DisposableEffect(lifecycleOwner) {
        onDispose { }
    }

    // The parent's toggle-bar flag replaces the tab's own value only in this copy passed down, and
    // the view model's state is left unchanged.
    val homeState = state.copy(isToggleBarVisible = parentState.isToggleBarVisible)
    val onEvent = { event: HomeTabEvent -> viewModel.onEvent(event) }

    RenderHomeContent(
        state = homeState,
        onEvent = onEvent,
        modifier = modifier,
        notificationState = listState,
        homeTabViewModel = viewModel
    )

    // Effects use listState, so ScrollToTop scrolls whichever list is currently shown.
    renderHomeEffects(viewModel, tw, listState)

    LaunchedEffect(Unit) {
        // collect handles parent events one at a time, in order, for as long as this composable
        // stays composed.
        model.homeTabEvents.collect {
            viewModel.onEvent(it)
        }
    }

    LaunchedEffect(parentState.refreshTrigger) {
        // Refresh is sent only when the trigger changes to true, and null or false do nothing.
        if (parentState.refreshTrigger == true) {
            viewModel.onEvent(HomeTabEvent.Refresh)
        }
    }
}

/**
 * The tabs appear and disappear with the default AnimatedVisibility transitions, shown only while
 * the list is non-empty.
 */
@Composable
fun renderCategoryBar(categories: List<HomeCategory>, selectedCategory: HomeCategory?, onEvent: (HomeTabEvent) -> Unit) {
    AnimatedVisibility(visible = categories.isNotEmpty()) {
        CategoryTabs(categories = categories, selectedCategory = selectedCategory, onEvent = onEvent)
    }
}

/**
 * Enters by sliding down from one full height above (offset -it) while fading in over 300 ms, and
 * leaves upward with a fade over 250 ms.
 */
@Composable
fun renderToggleBar(mm: HomeState, onEvent: (HomeTabEvent) -> Unit) {
    AnimatedVisibility(
        visible = mm.isToggleBarVisible,
        enter = slideInVertically(animationSpec = tween(300, easing = EnterEasing), initialOffsetY = { -it }) +
            fadeIn(animationSpec = tween(300)),
        exit = slideOutVertically(animationSpec = tween(250, easing = ExitEasing), targetOffsetY = { -it }) +
            fadeOut(animationSpec = tween(250))
    ) {
        ToggleHeaderAdapter(onEvent)
    }
}

/**
 * Shown only while the flag is set and bookmark is Loaded. Either condition turning false animates
 * the bar out.
 */
@Composable
fun renderSecondaryBar(mm: HomeState, onEvent: (HomeTabEvent) -> Unit) {
    AnimatedVisibility(
        visible = mm.isSecondaryBarVisible && mm.bookmark is BookmarkState.Loaded,
        enter = slideInVertically(animationSpec = tween(300, easing = EnterEasing), initialOffsetY = { -it }) +
            fadeIn(animationSpec = tween(300)),
        exit = slideOutVertically(animationSpec = tween(250, easing = ExitEasing), targetOffsetY = { -it }) +
            fadeOut(animationSpec = tween(250))
    ) {
        SecondaryHeaderAdapter(mm, onEvent)
    }
}

/**
 * visible is always true, so the bar stays shown for as long as this composable is composed, with
 * the same enter and exit specs as the other bars.
 */
@Composable
fun renderAlwaysVisibleBar(mm: HomeState, onEvent: (HomeTabEvent) -> Unit) {
    AnimatedVisibility(
        visible = true,
        enter = slideInVertically(animationSpec = tween(300, easing = EnterEasing), initialOffsetY = { -it }) +
            fadeIn(animationSpec = tween(300)),
        exit = slideOutVertically(animationSpec = tween(250, easing = ExitEasing), targetOffsetY = { -it }) +
            fadeOut(animationSpec = tween(250))
    ) {
        BubbleFlowLayout(onEvent)
    }
}
