/*
 * Declares the Room database as an abstract class with two accessors that hand out the DAO
 * objects; AppDatabase_Impl supplies them.
 */
package story.tv.drama.reels.core.feature.db

import androidx.room.RoomDatabase
import unnamed.AppPreferences
import unnamed.NetworkClient

internal abstract class AppDatabase : RoomDatabase() {
    abstract fun recentSearchDao(): AppPreferences

    abstract fun experimentDao(): NetworkClient

    internal companion object
}
