// Stands in for sqlite's SupportSQLiteOpenHelper.Factory under the name Room's copy-helper factory uses.
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory extends SupportSQLiteOpenHelper.Factory {
    @Override
    OpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
