/*
 * Reads and writes the recent searches through Room's suspending connection helper. Reads come
 * back newest first, capped at a limit. Writes replace a conflicting row, and clearing deletes
 * every row. Reads run read-only outside a transaction; inserts and deletes run inside one.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** The recent_search table (AppDatabase_Impl's AppPreferences DAO); the searches are the user's, so they go when the app's data is cleared. */
class PreferencesConverter(private val database: RoomDatabase) : AppPreferences, PreferencesStore {
    override suspend fun getRecentSearches(limit: Int): List<String> =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT `search_query` FROM `recent_search` ORDER BY `searched_at` DESC LIMIT ?").use { statement ->
                statement.bindLong(1, limit.toLong())
                // Each step moves to the next result row and returns false after the last, so with
                // 5 stored searches and limit 3 the list holds the 3 latest.
                buildList { while (statement.step()) add(statement.getText(0)) }
            }
        }

    override suspend fun insert(query: String, searchedAt: Long) {
        performSuspending(database, false, true) { connection ->
            connection.prepare("INSERT OR REPLACE INTO `recent_search` (`search_query`, `searched_at`) VALUES (?, ?)").use { statement ->
                statement.bindText(1, query)
                statement.bindLong(2, searchedAt)
                statement.step()
            }
        }
    }

    override suspend fun clearAll() {
        performSuspending(database, false, true) { connection ->
            connection.prepare("DELETE FROM `recent_search`").use { it.step() }
        }
    }

    /**
     * Clearing app data empties the whole recent search history by reusing clearAll.
     */
    override suspend fun notifyDataCleared() = clearAll()

    companion object
}
