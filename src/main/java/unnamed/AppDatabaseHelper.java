/*
 * Base SQLiteOpenHelper that always opens schema version 1. An empty name maps to null, which
 * SQLiteOpenHelper treats as an in-memory database; name itself must be non-null.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class AppDatabaseHelper extends SQLiteOpenHelper {
    // The cursor factory and version arguments are not used; version 1 is always opened.
    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory csor, int ver) {
        super(context, name.equals("") ? null : name, (SQLiteDatabase.CursorFactory) null, 1);
    }
}
