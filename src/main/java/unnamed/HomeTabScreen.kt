package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.hometab.domain.model.HomeSection
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/**
 * The Home tab's body: category chips, then the layout's sections, each with its title, its
 * "See all" and its shows; another category shows that category's shows page by page.
 */
object HomeTabScreen {
    @JvmStatic
    @Composable
    fun HomeTab(
        viewModel: HomeTabViewModel,
        navigator: NavigatorHolder,
        callbacks: HttpClientFactory2,
        composer: Composer,
        changed: Int,
    ) {
        LaunchedEffect(viewModel) {
            viewModel.initFlexibleUpdateObservers()
            viewModel.onAction(Action.ContinueWatchingAction)
            viewModel.fetchSuggestedPopUpShow()
            viewModel.sideEffect.collect { event ->
                when (event) {
                    is UIEvent.ContentClick -> navigator.navigate(
                        Route.EpisodeGraph.EpisodeRouteScreen(
                            showId = event.contentId, sectionName = event.sectionName, source = "home",
                            sectionId = event.sectionId,
                        )
                    )
                    is UIEvent.SeeAllClick -> navigator.navigate(
                        Route.SeeAllSectionGraph.SeeAllScreen(event.sectionId, event.title, "home")
                    )
                    is UIEvent.GoToSearch -> navigator.navigate(Route.SearchSectionGraph(event.source))
                    is UIEvent.FreeTrial -> callbacks.onExploreClick()
                    UIEvent.BackToTop, UIEvent.ShareClick -> Unit
                }
            }
        }
        val state by viewModel.state.collectAsState()
        NotificationPermission(viewModel, state.shouldShowNotifPermissionsBanner)
        LaunchedEffect(state.sections) {
            viewModel.createAllDramaPagingFlowIfNeeded()
            viewModel.createAllDramaMixedPagingFlowIfNeeded()
        }
        Column {
            Row {
                Text("Search", Modifier.clickable { viewModel.onAction(Action.OnSearchClick("home")) })
                for (category in state.categories) {
                    Text(category.name, Modifier.clickable { viewModel.onAction(Action.CategoryAction(category, "home")) })
                }
            }
            val error = state.error
            if (error != null) {
                Text(error)
                Button(onClick = { viewModel.onAction(Action.RefreshAction) }) { Text("Retry") }
                return@Column
            }
            if (state.isLoading && state.sections.isEmpty()) Text("Loading")
            if (state.shouldLaunchUpdateSheet) {
                Column {
                    Text("Update available")
                    Button(onClick = { viewModel.onAction(Action.StartFlexibleUpdateAction) }) { Text("Update") }
                    TextButton(onClick = {
                        viewModel.onAction(Action.DismissUpdateAction)
                        viewModel.onAction(Action.ClearFlexibleUpdateAction)
                    }) { Text("Later") }
                }
            }
            val download = state.flexibleUpdateState as? FlexibleUpdateState.Downloading
            if (state.isUpdateProgressDialogVisible && download != null) {
                Text("Downloading update ${download.bytesDownloaded * 100 / download.totalBytes.coerceAtLeast(1)}%")
            }
            if (state.shouldShowNotifPermissionsBanner) {
                Text("Turn on notifications", Modifier.clickable { viewModel.onAction(Action.NotifAction) })
            }
            state.continueWatchingShow?.let { show ->
                Row {
                    Text("Continue watching")
                    Text(show.name, Modifier.clickable {
                        viewModel.onAction(Action.ContentClickAction("continue_watching", show.id, "cw"))
                    })
                    TextButton(onClick = { viewModel.onAction(Action.DismissContinueWatchingStrip) }) { Text("Close") }
                }
            }
            state.suggestedPopupShow?.show?.let { show ->
                Column {
                    Text("Suggested for you")
                    Text(show.name, Modifier.clickable {
                        viewModel.onAction(Action.ResetAction)
                        viewModel.onAction(Action.ContentClickAction("suggested_popup", show.id, "suggested"))
                    })
                    if (state.suggestedPopupShow?.dismissVisible == true) {
                        TextButton(onClick = { viewModel.onAction(Action.ResetAction) }) { Text("Dismiss") }
                    }
                }
            }
            val categoryFlow = state.categoryPagingFlow
            if (categoryFlow != null) {
                PagedCards(categoryFlow, state.selectedCategory?.name ?: "", state.selectedCategory?.id ?: "", viewModel)
                return@Column
            }
            LazyColumn {
                items(state.sections, key = { it.id }) { section ->
                    HomeSectionItem(section, state, viewModel)
                }
            }
        }
    }

    /**
     * Asks for the notification permission once the tab opens, and again reads it on each resume
     * (after the settings page); a refused or blocked permission shows the banner, a granted one hides it.
     */
    @Composable
    private fun NotificationPermission(viewModel: HomeTabViewModel, bannerShown: Boolean) {
        val permissions = permissionsViewModel()
        val permission = permissions.notificationPermissionState
        LaunchedEffect(permissions) { permissions.requestNotificationPermission() }
        LaunchedEffect(permission) {
            when (permission) {
                PermissionStatus.DENIED, PermissionStatus.BLOCKED -> viewModel.onAction(Action.ShowNotifPermissionsBannerAction)
                PermissionStatus.GRANTED_FROM_SETTING -> if (bannerShown) viewModel.hideNotifPermissionsBanner()
                else -> Unit
            }
        }
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        DisposableEffect(lifecycle, permissions) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) permissions.refreshNotificationPermission()
            }
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }
    }

    @Composable
    private fun HomeSectionItem(section: HomeSection, state: UIState, viewModel: HomeTabViewModel) {
        val sectionId = section.config.sectionId ?: section.id
        val title = section.config.text ?: ""
        when (section) {
            is HomeSection.Banner -> Row {
                section.bannerContent.orEmpty().forEach { banner ->
                    Box(
                        Modifier.clickable { viewModel.onAction(Action.BannerAction(banner.id)) }
                            .semantics { contentDescription = "Banner" }
                    )
                }
            }
            is HomeSection.AllDrama, is HomeSection.AllDramaMixed -> Column {
                Text(title)
                val flow = if (section is HomeSection.AllDrama) state.allDramaPagingFlow else state.allDramaMixedPagingFlow
                if (flow != null) PagedCards(flow, title, sectionId, viewModel)
            }
            is HomeSection.Generic -> Column {
                LaunchedEffect(sectionId) { viewModel.onAction(Action.LoadSectionAction(sectionId)) }
                HomeSectionContent(
                    section = section,
                    sectionState = state.sectionStates[sectionId]?.let { loadedShows(sectionId, it) },
                    isLoading = sectionId in state.loadingSectionIds,
                    onSectionAction = { (_, name) -> viewModel.onAction(Action.SeeAllAction(sectionId, name ?: title)) },
                    onClassifiedTextClick = { show, _ ->
                        viewModel.onAction(Action.ContentClickAction(title, (show as ComposeModifier2).id, sectionId))
                    },
                    dependencies = viewModel.getHomeItemIdentifier(),
                )
            }
            is HomeSection.GenericV2 -> Column {
                LaunchedEffect(sectionId) { viewModel.onAction(Action.LoadSectionAction(sectionId)) }
                val onClick = { info: FeaturedItemInfo ->
                    val show = info.show
                    if (show == null) viewModel.onAction(Action.SeeAllAction(sectionId, info.title ?: title))
                    else viewModel.onAction(Action.ContentClickAction(title, show.id, sectionId))
                }
                HomeSectionContent(
                    section = section,
                    content = state.sectionStates[sectionId]?.let { loadedShows(sectionId, it) },
                    isLoading = sectionId in state.loadingSectionIds,
                    onImageClick = onClick,
                    onVideoClick = { info, _ -> onClick(info) },
                    homeTabDependencies = viewModel.getHomeItemIdentifier(),
                )
            }
            else -> Column {
                LaunchedEffect(sectionId) { viewModel.onAction(Action.LoadSectionAction(sectionId)) }
                Row {
                    Text(title)
                    val actionText = section.config.actionText
                    if (!actionText.isNullOrEmpty()) {
                        TextButton(onClick = { viewModel.onAction(Action.SeeAllAction(sectionId, title)) }) { Text(actionText) }
                    }
                }
                val sectionState = state.sectionStates[sectionId]
                if (sectionState?.hasError == true) {
                    TextButton(onClick = { viewModel.onAction(Action.LoadSectionAction(sectionId)) }) { Text("Retry") }
                }
                LazyRow {
                    items(sectionState?.content.orEmpty(), key = { it.id }) { card ->
                        ContentCard(card, title, sectionId, viewModel)
                    }
                }
            }
        }
    }

    private fun loadedShows(sectionId: String, loaded: SectionState) =
        FeaturedContent(sectionId, loaded.content.filterIsInstance<ComposeModifier2>(), isError = loaded.hasError)

    @Composable
    private fun PagedCards(flow: Flow<PagingData<ContentItem>>, title: String, sectionId: String, viewModel: HomeTabViewModel) {
        val cards = flow.collectAsLazyPagingItems()
        Column {
            for (index in 0 until cards.itemCount) {
                val card = cards[index] ?: continue
                ContentCard(card, title, sectionId, viewModel, index)
            }
        }
    }

    @Composable
    private fun ContentCard(card: ContentItem, sectionName: String, sectionId: String, viewModel: HomeTabViewModel, position: Int = 0) {
        when (card) {
            is ComposeModifier2 -> {
                val onClick = { id: String -> viewModel.onAction(Action.ContentClickAction(sectionName, id, sectionId)) }
                @Suppress("UNCHECKED_CAST")
                Text(card.name, Modifier.clickable(onClick = DramaCardClickHandler(onClick, card, null, position, 0) as () -> Unit))
            }
            is AggregatedShowCard -> Column {
                Text(card.title ?: "")
                card.shows.forEach { show ->
                    Text(show.name, Modifier.clickable {
                        viewModel.onAction(Action.ContentClickAction(sectionName, show.id, sectionId))
                    })
                }
            }
        }
    }
}
