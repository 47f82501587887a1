/*
 * Shows a fixed like-failure message as a toast on the explore view model, using the shared toast
 * colors.
 */
package unnamed

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel

class LikeErrorToastAction(
    val viewModel: ExploreViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.showToast(
            "Failed to add/remove Like",
            ToastColors.background,
            ToastColors.content
        )
    }
}
