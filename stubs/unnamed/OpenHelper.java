// Stands in for sqlite's SupportSQLiteOpenHelper under the name OpenHelperFactory returns.
package unnamed;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelper extends SupportSQLiteOpenHelper {
}
