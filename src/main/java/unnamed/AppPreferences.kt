package unnamed

/** Access to the recent_search table: one row per query, the latest search time kept. */
interface AppPreferences {
    /** Queries, newest first. */
    suspend fun getRecentSearches(limit: Int): List<String>

    /** Adds [query], or moves it to the top when it is already there. */
    suspend fun insert(query: String, searchedAt: Long)

    suspend fun clearAll()
}
