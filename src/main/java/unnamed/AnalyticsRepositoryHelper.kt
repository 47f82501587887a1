package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** The key the feed's analytics helper ([AnalyticsRepositoryHelper]) is registered under in Koin. */
interface FeedMapper

/** What the episode feed's analytics need together: the tracker, the network state and the stored user data. */
class AnalyticsRepositoryHelper(
    val analyticsManager: AnalyticsManager,
    val playerEvents: PlayerEvents,
    val dataStoreManager: DataStoreManager,
) : FeedMapper
