/*
 * Handles one share-details result. On success with a value, it opens the share handler, updates
 * the share text state and logs a share_bs_seen event. On failure, it shows a toast.
 */
package unnamed

import story.tv.drama.reels.feature.insideEpisode.domain.model.ShareDetails

/**
 * Collects share details and updates the ViewModel
 */
class ShareDetailsCollector(
    val shareText: String,
    val viewModel: FeedViewModel
) {
    fun collect(result: Result<ShareDetails>) {
        // Handle success case
        if (result.isSuccess) {
            // A success holding null does nothing.
            result.getOrNull()?.let { shareDetails ->
                viewModel.shareHandler.share(
                    title = shareDetails.text,
                    imageUrl = shareDetails.imageUrl,
                    deepLink = null
                )
                viewModel.shareTextState.update(shareDetails.text, shareDetails.text)
                // These casts assume the concrete analytics and tracker types; any other
                // implementation throws ClassCastException.
                val analytics = viewModel.analytics as DefaultAnalytics
                (analytics.tracker as DefaultEventTracker).logEvent(
                    "share_bs_seen",
                    analytics.baseParams(),
                    listOf(AnalyticsChannel.ALL)
                )
            }
        }

        // Handle error case
        result.exceptionOrNull()?.let {
            viewModel.showToast("Failed to get share details.")
        }
    }
}
