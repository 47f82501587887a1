package unnamed

import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager

/** A component that reads the app's stored values through its [DataStoreManager]. */
interface DataStoreHolder {
    val dataStoreManager: DataStoreManager
}
