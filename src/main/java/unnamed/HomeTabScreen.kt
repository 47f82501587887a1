/*
 * Renders the home tab's body and turns the view model's side effects into navigation. One effect,
 * keyed to the view model, starts the update observers and asks for the continue-watching and
 * suggested shows. It then collects side effects, turning clicks into navigator routes and a free
 * trial into the explore callback. The body reads the state flow and shows the two bars, then
 * either an error with a retry button or the update sheet, download progress, notification banner,
 * continue-watching strip and suggested show above the section list. Section events go through
 * onEvent; the overlay buttons call onAction directly.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

/**
 * The Home tab's body: search and the category chips, the overlays (update, notifications,
 * continue watching, suggested show), then the first commit's RenderHomeContent with the sections.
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
        // Keyed on the view model, so this setup runs once for each view model instance; the
        // collect never returns while the flow is open, so nothing placed after it would run.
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
                    // The when covers each UIEvent case, so a new one must be handled here;
                    // back-to-top and share need no navigation from this screen.
                    UIEvent.BackToTop, UIEvent.ShareClick -> Unit
                }
            }
        }
        val state by viewModel.state.collectAsState()
        val onEvent = { event: HomeTabEvent -> viewModel.onEvent(event) }
        // Re-runs each time the section list changes, so the all-drama paging can start once the
        // layout's sections arrive.
        LaunchedEffect(state.sections) { viewModel.loadSections() }
        Column {
            Row {
                renderToggleBar(state, onEvent)
                renderCategoryBar(state.categories, state.selectedCategory, onEvent)
            }
            val error = state.error
            if (error != null) {
                Text(error)
                Button(onClick = { viewModel.onAction(Action.RefreshAction) }) { Text("Retry") }
                // Returns from the Column's lambda, so on an error the bars stay but the overlays
                // and sections below are not drawn.
                return@Column
            }
            // The loading text shows only before any section exists, so a reload keeps the current
            // sections on screen.
            if (state.isLoading && state.sections.isEmpty()) Text("Loading")
            if (state.shouldLaunchUpdateSheet) {
                Column {
                    Text("Update available")
                    Button(onClick = { viewModel.onAction(Action.StartFlexibleUpdateAction) }) { Text("Update") }
                    // Later both dismisses the sheet and clears the flexible update's state.
                    TextButton(onClick = {
                        viewModel.onAction(Action.DismissUpdateAction)
                        viewModel.onAction(Action.ClearFlexibleUpdateAction)
                    }) { Text("Later") }
                }
            }
            val download = state.flexibleUpdateState as? FlexibleUpdateState.Downloading
            if (state.isUpdateProgressDialogVisible && download != null) {
                // Integer percent on longs: 3,000 of 12,000 bytes gives 300,000 / 12,000 = 25;
                // totalBytes is raised to at least 1 so a zero total does not divide by zero.
                Text("Downloading update ${download.bytesDownloaded * 100 / download.totalBytes.coerceAtLeast(1)}%")
            }
            if (state.shouldShowNotifPermissionsBanner) {
                Text("Turn on notifications", Modifier.clickable { viewModel.onAction(Action.NotifAction) })
            }
            state.continueWatchingShow?.let { show ->
                Row {
                    Text("Continue watching")
                    Text(show.name, Modifier.clickable {
                        // The section name and id are fixed labels for this strip, since it
                        // belongs to no layout section.
                        viewModel.onAction(Action.ContentClickAction("continue_watching", show.id, "cw"))
                    })
                    // Dismissal goes through onEvent, which maps this singleton to the
                    // DismissContinueWatchingStrip action.
                    TextButton(onClick = { viewModel.onEvent(DismissContinueWatchingStrip.INSTANCE) }) { Text("Close") }
                }
            }
            state.suggestedPopupShow?.show?.let { show ->
                Column {
                    Text("Suggested for you")
                    Text(show.name, Modifier.clickable {
                        // Sends the same reset as the Dismiss button before the show opens.
                        viewModel.onAction(Action.ResetAction)
                        viewModel.onAction(Action.ContentClickAction("suggested_popup", show.id, "suggested"))
                    })
                    // A null pop-up or a false dismissVisible hides the button.
                    if (state.suggestedPopupShow?.dismissVisible == true) {
                        TextButton(onClick = { viewModel.onAction(Action.ResetAction) }) { Text("Dismiss") }
                    }
                }
            }
            // The section list comes last and shares the same onEvent mapper.
            RenderHomeContent(state, onEvent, Modifier, rememberNotificationState(), viewModel)
        }
    }
}
