package story.tv.drama.reels.core.feature.db

import androidx.room.util.performSuspending
import unnamed.AppPreferences
import unnamed.PreferencesStore

/** The recent_search table; the searches are the user's, so they go when the app's data is cleared. */
internal class RecentSearchDao(private val database: AppDatabase) : AppPreferences, PreferencesStore {
    override suspend fun getRecentSearches(limit: Int): List<String> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT `query` FROM `recent_search` ORDER BY `searched_at` DESC LIMIT ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }

    override suspend fun insert(query: String, searchedAt: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `recent_search` (`query`, `searched_at`) VALUES (?, ?)").use { statement ->
                statement.bindText(1, query)
                statement.bindLong(2, searchedAt)
                statement.step()
            }
        }
    }

    override suspend fun clearAll() {
        performSuspending(database, false, true) { connection -> connection.exec("DELETE FROM `recent_search`") }
    }

    override suspend fun notifyDataCleared() = clearAll()
}
