// Stands in for MoEngage's database migration step between two instances' databases (an invented name in a decompiled copy).
package unnamed;

import android.content.Context;

public interface DataMigration {
    void migrateInstance(ComponentContext sdkInstance, DbHandler fromDbHandler, DbHandler toDbHandler);

    void migrate(Context context, ComponentContext fromSdkInstance, ComponentContext toSdkInstance, DbHandler fromDbHandler,
            DbHandler toDbHandler);
}
