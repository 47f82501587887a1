package unnamed

import story.tv.drama.reels.core.data.AppProperties

/**
 * Persists the app launch source in [AppProperties].
 */
class SaveLaunchSource(private val launchSource: String) {

    /**
     * Each call stores the launchSource captured at construction, under a fixed key.
     */
    suspend operator fun invoke() {
        AppProperties.set("app_launch_source", launchSource)
    }
}
