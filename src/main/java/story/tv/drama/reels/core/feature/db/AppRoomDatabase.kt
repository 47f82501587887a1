package story.tv.drama.reels.core.feature.db

import android.content.Context
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.sqlite.SQLiteConnection
import unnamed.AppPreferences
import unnamed.NetworkClient

/**
 * The app's database, written out as Room's annotation processor would generate it (this build has
 * no processor): the schema, its open delegate and the two DAOs.
 */
internal class AppRoomDatabase : AppDatabase() {
    private val experimentDao: NetworkClient by lazy { ExperimentDao(this) }
    private val recentSearchDao: AppPreferences by lazy { RecentSearchDao(this) }

    override fun experimentDao(): NetworkClient = experimentDao

    override fun recentSearchDao(): AppPreferences = recentSearchDao

    override fun createInvalidationTracker() = InvalidationTracker(this, *TABLES)

    override fun createOpenDelegate(): RoomOpenDelegateMarker = object : RoomOpenDelegate(VERSION, IDENTITY, IDENTITY) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.exec("CREATE TABLE IF NOT EXISTS `user_experiment` (`key` TEXT NOT NULL, `variant` INTEGER NOT NULL, PRIMARY KEY(`key`))")
            connection.exec("CREATE TABLE IF NOT EXISTS `recent_search` (`query` TEXT NOT NULL, `searched_at` INTEGER NOT NULL, PRIMARY KEY(`query`))")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            TABLES.forEach { connection.exec("DROP TABLE IF EXISTS `$it`") }
        }

        override fun onCreate(connection: SQLiteConnection) = Unit

        override fun onOpen(connection: SQLiteConnection) {
            internalInitInvalidationTracker(connection)
        }

        override fun onPreMigrate(connection: SQLiteConnection) = Unit

        override fun onPostMigrate(connection: SQLiteConnection) = Unit

        override fun onValidateSchema(connection: SQLiteConnection) = ValidationResult(true, null)
    }

    override fun clearAllTables() = performClear(false, *TABLES)

    companion object {
        private const val VERSION = 1
        private const val IDENTITY = "story.tv.drama.reels.db.v1"
        private val TABLES = arrayOf("user_experiment", "recent_search")

        fun build(context: Context, name: String = "app.db"): AppDatabase =
            Room.databaseBuilder(context, name) { AppRoomDatabase() }.build()
    }
}

internal fun SQLiteConnection.exec(sql: String) {
    prepare(sql).use { it.step() }
}
