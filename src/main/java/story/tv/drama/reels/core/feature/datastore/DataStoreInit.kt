package story.tv.drama.reels.core.feature.datastore

/** Opens the app's preferences store at start (Koin's core module builds it). */
class DataStoreInit
