package unnamed

import androidx.room.RoomDatabase

/** AppDatabase_Impl builds the experiments DAO under this name. */
fun NetworkConverter(database: RoomDatabase): NetworkClient = UserExperimentDaoImpl(database)

/** AppDatabase_Impl reads the DAO's companion under this name. */
object NetworkConverter {
    val Companion = UserExperimentDaoImpl.Companion
}

/** The feature-flag repository names the experiments DAO so. */
typealias NetworkClientImpl = UserExperimentDaoImpl

/** A stored experiment row (user_experiment): its name and value. */
data class FeatureFlagValue(val name: String, val value: Int)

/** A feature flag to cache: its key and value. */
data class FeatureFlagEntry(val key: String, val value: Int)
