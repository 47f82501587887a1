package unnamed

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/** Composes [MyListScreenKt.CollectEvents] again with the arguments it was first called with. */
class RecomposeCallback(
    private val viewModel: MyListViewModel,
    private val navigatorHolder: NavigatorHolder,
    private val changed: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        MyListScreenKt.CollectEvents(viewModel, navigatorHolder, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
