/*
 * Room-backed data access that holds an insertion adapter writing feature flag values into the
 * user_experiment table.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.execSQL
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment

class UserExperimentDaoImpl(private val __db: RoomDatabase) : NetworkClient {

    private val __upsertAdapterOfUserExperimentEntity: InsertionAdapter<FeatureFlagValue> =
        object : InsertionAdapter<FeatureFlagValue>() {
            override fun createQuery(): String {
                // OR REPLACE turns an insert that conflicts with an existing row into a
                // replacement of that row.
                return "INSERT OR REPLACE INTO `user_experiment` (`experiment_name`,`experiment_value`) VALUES (?,?)"
            }

            // Binds in the column order of the query: name goes to the first placeholder and value
            // to the second.
            override fun bind(statement: WorkCursor, entity: FeatureFlagValue) {
                statement.bindText(1, entity.name)
                statement.bindValue(2, entity.value)
            }
        }

    val database: RoomDatabase get() = __db

    val insertAdapter: InsertionAdapter<FeatureFlagValue> get() = __upsertAdapterOfUserExperimentEntity

    override suspend fun replaceAll(experiments: List<UserExperiment>) {
        performSuspending(__db, false, true) { connection ->
            connection.execSQL("DELETE FROM `user_experiment`")
            __upsertAdapterOfUserExperimentEntity.insert(connection, experiments.map { FeatureFlagValue(it.key, it.variant) })
        }
    }

    override suspend fun getExperimentVariant(key: String): Int =
        performSuspending(__db, true, false) { connection ->
            connection.prepare("SELECT `experiment_value` FROM `user_experiment` WHERE `experiment_name` = ?").use { statement ->
                statement.bindText(1, key)
                if (statement.step()) statement.getInt(0) else 0
            }
        }

    override suspend fun clear() {
        performSuspending(__db, false, true) { connection -> connection.execSQL("DELETE FROM `user_experiment`") }
    }

    companion object
}
