package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** Opens the episode screen of each show the My List view model asks to open. */
class MyListEventsCollector(
    private val viewModel: MyListViewModel,
    private val navigatorHolder: NavigatorHolder,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sideEffect.collect { effect ->
            navigatorHolder.navigate(
                EpisodeRouteScreen(showId = effect.showId, sectionName = effect.sectionName, source = effect.entityType)
            )
        }
    }
}
