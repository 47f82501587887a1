package unnamed

import story.tv.drama.reels.feature.mylist.presentation.viewmodel.MyListViewModel

/**
 * The My List screen's callbacks: 0 cancels the remove dialog, 1 confirms the removal, 2 dismisses
 * the dialog, 3 retries after an error.
 */
class MyListActions(private val viewModel: MyListViewModel, private val variant: Int) : () -> Unit {
    override fun invoke() {
        viewModel.onAction(
            when (variant) {
                0 -> MyListAction.CancelItemDialog
                1 -> MyListAction.ConfirmRemoveItem
                2 -> MyListAction.DismissRemoveDialog
                else -> MyListAction.RefreshContent
            }
        )
    }
}
