/*
 * Keeps typed preferences in one Preferences DataStore file. Reads fall back on each key's
 * default, and writes go through atomic edits. The companion's create hands out one manager per
 * file path, so create never opens one file with two stores. getData takes the first value of
 * observeData, so both treat a missing key the same way.
 */
package story.tv.drama.reels.core.feature.datastore.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.core.domain.UserState
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreKey
import story.tv.drama.reels.core.feature.datastore.domain.DataStoreManager
import story.tv.drama.reels.core.feature.datastore.domain.UserStateConstants
import unnamed.AppContextHolder

class DataStoreManagerImpl(val dataStore: DataStore<Preferences>) : DataStoreManager {

    override suspend fun <T> getData(key: DataStoreKey<T>): T = observeData(key).first()

    override suspend fun <T> setData(key: DataStoreKey<T>, value: T) {
        dataStore.edit { it[key.key] = value }
    }

    /**
     * distinctUntilChanged drops emissions when an edit touches only other keys, so saving USER_ID
     * does not re-emit an unchanged JWT_TOKEN.
     */
    override fun <T> observeData(key: DataStoreKey<T>): Flow<T> =
        dataStore.data.map { it[key.key] ?: key.defaultValue }.distinctUntilChanged()

    override fun observeUserState(): Flow<UserState> =
        observeData(DataStoreKey.USER_STATE).map(UserStateConstants::fromInt)

    override suspend fun clearData() {
        // Afterwards every read returns its key's default.
        dataStore.edit { it.clear() }
    }

    companion object {
        /**
         * PreferenceDataStoreFactory requires the preferences_pb extension and throws for any
         * other.
         */
        private const val FILE_NAME = "app_preferences.preferences_pb"

        /** DataStore allows one active store per file, so each file gets one manager. */
        private val instances = ConcurrentHashMap<String, DataStoreManagerImpl>()

        fun create(context: Context): DataStoreManagerImpl {
            val file = File(context.applicationContext.filesDir, "datastore/$FILE_NAME")
            // computeIfAbsent checks and creates atomically, so concurrent first calls for one
            // path share a single store.
            return instances.computeIfAbsent(file.absolutePath) {
                DataStoreManagerImpl(PreferenceDataStoreFactory.create { file })
            }
        }

        /** The manager of the application's preferences file. */
        fun create(): DataStoreManagerImpl = create(AppContextHolder.applicationContext)
    }
}
