/*
 * Room-backed data access that holds an insertion adapter writing feature flag values into the
 * user_experiment table.
 */
package unnamed

import androidx.room.RoomDatabase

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

    companion object
}
