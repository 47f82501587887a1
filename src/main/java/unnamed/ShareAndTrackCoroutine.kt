/*
 * Handles the result of fetching share details for an Explore item. On success it opens the share
 * service with the text and image URL, copies the text to the clipboard and tracks a share action
 * with contentId and source. On failure it runs a ShareFailureAction for the view model on the
 * main dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import story.tv.drama.reels.feature.explore.presentation.viewmodel.ExploreViewModel
import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

internal class ShareAndTrackCoroutine(
    val screen: ComposeModifier2,
    val viewModel: ExploreViewModel,
    val contentId: String,
    val source: String
) : suspend (Result<ShareDetails>) -> Unit {

    override suspend fun invoke(result: Result<ShareDetails>) {

        if (result.isSuccess) {

            // The cast holds because getOrNull returns the value whenever isSuccess is true.
            val details = result.getOrNull() as ShareDetails

            viewModel.shareServiceProvider
                .share(
                    details.text,
                    details.imageUrl,
                    null
                )

            viewModel.clipboardManager
                .copy(details.text, details.text)

            viewModel.exploreAnalyticsManager
                .trackAction(
                    screen,
                    "share",
                    contentId,
                    -1,
                    source,
                    false
                )
        }

        if (result.exceptionOrNull() != null) {

            withContext(
                Dispatchers.Main,
                ShareFailureAction(viewModel)
            )
        }
    }
}
