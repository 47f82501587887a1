/*
 * Implements AppDatabase by building each DAO once, on first request, and returning that same
 * instance on every later call. The tables "user_experiment" and "recent_search" are named twice,
 * once for change tracking and once for clearing, so the two lists must stay in step. No
 * auto-migrations are declared. Opening the database goes through AppOpenDelegate.
 */
package story.tv.drama.reels.core.feature.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import unnamed.AppOpenDelegate
import unnamed.AppPreferences
import unnamed.NetworkClient
import unnamed.NetworkConverter
import unnamed.PreferencesConverter
import unnamed.l75
import unnamed.qz2
import unnamed.r79
import kotlin.reflect.KClass

internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's lazy is synchronized by default, so even concurrent first calls share one instance
     * bound to this database.
     */
    private val experimentDao: NetworkClient by lazy {
        NetworkConverter(this)
    }

    private val recentSearchDao: AppPreferences by lazy {
        PreferencesConverter(this)
    }

    /**
     * No auto-migrations exist, so the given specs are ignored and the list is empty.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    /**
     * Both maps are passed empty; the table names here must match those in clearAllTables.
     */
    override fun createInvalidationTracker(): l75 {
        val map = LinkedHashMap<String, String>()
        val mapBuilder = LinkedHashMap<String, Set<String>>()
        return l75(
            this,
            map,
            mapBuilder,
            "user_experiment",
            "recent_search"
        )
    }

    public override fun createOpenDelegate(): r79 = AppOpenDelegate(this)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    /**
     * Both DAO classes map to the same qz2.a value; the bare Companion references add nothing to
     * the map.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, qz2> {
        val map = LinkedHashMap<KClass<*>, qz2>()
        NetworkConverter.Companion
        map[NetworkClient::class] = qz2.a

        PreferencesConverter.Companion
        map[AppPreferences::class] = qz2.a

        return map
    }

    public override fun recentSearchDao(): AppPreferences = recentSearchDao

    public override fun experimentDao(): NetworkClient = experimentDao

    override fun clearAllTables() = performClear(false, "user_experiment", "recent_search")

    /** The open delegate starts the invalidation tracker on each new connection. */
    internal fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}
