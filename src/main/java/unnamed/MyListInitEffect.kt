/*
 * A suspend effect body that, each time it runs, asks the My List view model for a ForceRefresh.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** Loads the list when the screen enters the composition. */
class MyListInitEffect(
    private val viewModel: MyListViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.onAction(MyListAction.ForceRefresh)
    }
}
