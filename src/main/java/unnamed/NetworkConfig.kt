package unnamed

import story.tv.drama.reels.core.data.AppProperties

/** Where the app's HTTP client points: the backend's base URL. */
class NetworkConfig(val baseUrl: String = AppProperties.baseUrl)
