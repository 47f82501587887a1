/*
 * Draws the search screen from a SearchState passed in and reports every user step to
 * SearchViewModel as an action. Navigation comes back as side effects, which a long-running
 * collector turns into route changes. Before results exist, recent queries and two show sections
 * are shown. On the RESULT tab with a paging flow, paged results are shown instead.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.paging.compose.collectAsLazyPagingItems
import story.tv.drama.reels.app.Route
import story.tv.drama.reels.feature.search.presentation.SearchViewModel

object CursorColumns {
    /**
     * The search screen over [state]: before a query, the recent queries and two sections of
     * shows; after one, the paged results. [sectionName] is where search was opened from.
     */
    @JvmStatic
    @Composable
    fun SearchContent(navigator: NavigatorHolder, viewModel: SearchViewModel, state: SearchState, sectionName: String, composer: Composer, changed: Int) {
        // This collector lives as long as the view model key, turning OpenShow into an episode
        // route tagged with the search source and NavigateBack into a pop.
        LaunchedEffect(viewModel) {
            viewModel.sideEffect.collect { effect ->
                when (effect) {
                    is SearchEffect.OpenShow -> navigator.navigate(
                        Route.EpisodeGraph.EpisodeRouteScreen(showId = effect.showId, sectionName = effect.sectionName, source = "search")
                    )
                    SearchEffect.NavigateBack -> navigator.popBackStack()
                }
            }
        }
        // The block is rebuilt on every composition, but it runs only when currentTab changes,
        // with the state it captured then; the cast fits it to LaunchedEffect's block type.
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(state.currentTab, SearchInitialStateCoroutine(state, viewModel, null) as suspend CoroutineScope.() -> Unit)
        Column {
            Row {
                // Back goes through the view model, which answers with NavigateBack, rather than
                // popping here.
                BackTopBar("Search", { viewModel.onAction(SearchBackAction) })
                // Every keystroke is sent as an action, and the field shows whatever query the
                // state holds.
                TextField(
                    value = state.query,
                    onValueChange = { viewModel.onAction(QueryChangedAction(it)) },
                    singleLine = true,
                    placeholder = { Text("Search for shows") },
                )
                Button(onClick = { viewModel.onAction(SubmitSearchAction(state.query)) }) { Text("Search") }
            }
            state.error?.let { Text(it) }
            // Results need both the RESULT tab and a non-null paging flow; the RESULT tab with no
            // flow still draws the start content.
            if (state.currentTab == SearchTab.RESULT && state.searchPagingFlow != null) {
                SearchResults(viewModel, state)
            } else {
                SearchStart(viewModel, state, sectionName)
            }
        }
    }

    @Composable
    private fun SearchStart(viewModel: SearchViewModel, state: SearchState, sectionName: String) {
        if (state.recentSearches.isNotEmpty()) {
            Row {
                Text("Recent searches")
                TextButton(onClick = { viewModel.onAction(ClearRecentSearchesAction) }) { Text("Clear") }
            }
            state.recentSearches.forEach { query ->
                Text(query, Modifier.clickable { viewModel.onAction(SubmitSearchAction(query, "recent")) })
            }
        }
        if (state.isInitLoading) CircularProgressIndicator()
        SearchSection(viewModel, state.firstSectionTitle, state.firstSection, sectionName)
        SearchSection(viewModel, state.secondSectionTitle, state.secondSection, sectionName)
    }

    @Composable
    private fun SearchSection(viewModel: SearchViewModel, title: String, shows: List<ComposeModifier2>, sectionName: String) {
        // An empty section draws nothing, not even its title.
        if (shows.isEmpty()) return
        Text(title)
        shows.forEachIndexed { index, show ->
            Text(show.name, Modifier.clickable { viewModel.onAction(SearchResultClickAction(show, index, sectionName.ifEmpty { title })) })
        }
    }

    @Composable
    private fun SearchResults(viewModel: SearchViewModel, state: SearchState) {
        // The non-null assertion relies on the caller having checked searchPagingFlow first.
        val results = state.searchPagingFlow!!.collectAsLazyPagingItems()
        LazyColumn {
            items(results.itemCount) { index ->
                val show = results[index] ?: return@items
                Text(show.name, Modifier.clickable { viewModel.onAction(SearchResultClickAction(show, index, "search")) })
            }
        }
    }
}
