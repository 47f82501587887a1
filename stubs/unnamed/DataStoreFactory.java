// Stands in for a DataStore helper that opens a preferences store by name (an obfuscated name in a decompiled copy).
package unnamed;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import java.io.File;

public final class DataStoreFactory {
    private DataStoreFactory() {}

    public static DataStore a(Context context, String name) {
        File file = new File(context.getFilesDir(), "datastore/" + name + ".preferences_pb");
        return PreferenceDataStoreFactory.INSTANCE.create(null, java.util.Collections.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), () -> file);
    }
}
