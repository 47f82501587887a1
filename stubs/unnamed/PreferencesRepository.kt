// Stands in for the holder of the preferences DataStore that PreferencesReader reads (decompiled copy).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

interface PreferencesRepository {
    val dataStore: DataStore<Preferences>
}
