package unnamed

import story.tv.drama.reels.core.data.AppProperties

/**
 * Persists the app launch source in [AppProperties].
 */
class SaveLaunchSource(private val launchSource: String) {

    constructor(type: AppLaunchSourceType) : this(type.value)

    /** A launch from [source] (the screen or channel) by a link of [type]; the type is what is kept. */
    constructor(@Suppress("UNUSED_PARAMETER") source: String, type: AppLaunchSourceType) : this(type.value)

    /**
     * Each call stores the launchSource captured at construction, under a fixed key.
     */
    suspend operator fun invoke() {
        AppProperties.set("app_launch_source", launchSource)
    }
}
