package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads the current preferences as a map, or an empty map when there are none
 */
class PreferencesReader(
    val repository: PreferencesRepository
) {
    suspend fun read(): Map<Preferences.Key<*>, Any> {
        // Reads only the first snapshot. An empty data flow gives an empty map, never null.
        return repository.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
    }
}
