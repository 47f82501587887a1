/*
 * Suspends until the view model resolves a show id from the deferred deeplink, then stores the
 * result in deeplink.
 */
package unnamed

import story.tv.drama.reels.feature.hometab.presentation.HomeTabViewModel

suspend fun fetchShowIdContinuation(tab: HomeTabViewModel, deeplink: MutableValue<String?>) {
    deeplink.value = tab.fetchShowIdFromDeferredDeeplink()
}
