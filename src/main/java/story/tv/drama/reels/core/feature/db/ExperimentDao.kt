package story.tv.drama.reels.core.feature.db

import androidx.room.util.performSuspending
import story.tv.drama.reels.core.feature.abExperiments.domain.model.UserExperiment
import unnamed.NetworkClient

/** The user_experiment table. */
internal class ExperimentDao(private val database: AppDatabase) : NetworkClient {
    override suspend fun replaceAll(experiments: List<UserExperiment>) {
        performSuspending(database, false, true) { connection ->
            connection.exec("DELETE FROM `user_experiment`")
            connection.prepare("INSERT OR REPLACE INTO `user_experiment` (`key`, `variant`) VALUES (?, ?)").use { statement ->
                experiments.forEach {
                    statement.bindText(1, it.key)
                    statement.bindLong(2, it.variant.toLong())
                    statement.step()
                    statement.reset()
                }
            }
        }
    }

    override suspend fun getExperimentVariant(key: String): Int =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT `variant` FROM `user_experiment` WHERE `key` = ?").use { statement ->
                statement.bindText(1, key)
                if (statement.step()) statement.getLong(0).toInt() else 0
            }
        }

    override suspend fun clear() {
        performSuspending(database, false, true) { connection -> connection.exec("DELETE FROM `user_experiment`") }
    }
}
