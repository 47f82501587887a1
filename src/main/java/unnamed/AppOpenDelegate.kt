/*
 * Sets up the two-table schema Room opens. createAllTables builds user_experiment, keyed by
 * experiment name, and recent_search, keyed by query text. dropAllTables removes both. The create
 * and migrate hooks do nothing, and schema validation reports success without checking anything.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import story.tv.drama.reels.core.feature.db.AppDatabase_Impl

/** The app database's schema (version 1): creates its tables and opens the invalidation tracker, as Room generates it. */
internal class AppOpenDelegate(private val database: AppDatabase_Impl) :
    RoomOpenDelegate(1, "story.tv.drama.reels.db.v1", "story.tv.drama.reels.db.v1") {
    override fun createAllTables(connection: SQLiteConnection) {
        // The primary key on experiment_name means the table cannot hold two rows for the same
        // experiment.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_experiment` (`experiment_name` TEXT NOT NULL, `experiment_value` INTEGER NOT NULL, PRIMARY KEY(`experiment_name`))")
        // Keying on the query text is what keeps one row per query: a repeated search can only
        // replace that row's searched_at.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `recent_search` (`search_query` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`search_query`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `user_experiment`")
        connection.execSQL("DROP TABLE IF EXISTS `recent_search`")
    }

    override fun onCreate(connection: SQLiteConnection) = Unit

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, not only on first creation, so the tracker is bound even when the
        // file already existed and createAllTables was skipped.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) = Unit

    override fun onPostMigrate(connection: SQLiteConnection) = Unit

    /**
     * Accepts any on-disk schema without comparing columns, so a mismatch between tables and
     * entities is not caught here.
     */
    override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
}
