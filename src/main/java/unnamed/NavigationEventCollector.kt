/*
 * Collects video events and turns them into navigation. A player request opens the episode screen,
 * a back event pops the back stack, and session expiry resumes the close callback. The collector
 * shares the given scope for work that must not block emission.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import story.tv.drama.reels.app.Route.EpisodeGraph.EpisodeRouteScreen

class NavigationEventCollector(
    private val navController: NavigatorHolder,
    private val onClose: ReleasableCallback?,
    private val scope: CoroutineScope
) : FlowCollector<VideoEvent> {
    override suspend fun emit(value: VideoEvent) {
        when (value) {
            is VideoEvent.NavigateToVideoPlayer -> {
                // sectionId is always "search", whatever section the event came from.
                navController.navigate(
                    EpisodeRouteScreen(
                        showId = value.contentId,
                        sectionName = value.sectionName,
                        source = value.source,
                        sectionId = "search",
                    )
                )
            }

            is VideoEvent.BackNavigation -> {
                // onClose must be null or a SessionRetrier, or the cast throws. resetSession is
                // launched without waiting, so the stack is popped before it finishes.
                if (value.clearStack) {
                    (onClose as SessionRetrier?)?.resume()
                    scope.launch {
                        resetSession()
                    }
                    navController.popBackStack()
                } else {
                    navController.popBackStack()
                }
            }

            is VideoEvent.SessionExpired -> {
                (onClose as SessionRetrier?)?.resume()
            }
        }
    }


}
