// Stands in for MoEngage's database handler over one SQLite database (an invented name in a decompiled copy).
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DbHandler {
    private final SQLiteDatabase database;

    public DbHandler(SQLiteDatabase database) {
        this.database = database;
    }

    public Cursor query(String table, QuerySpec spec) {
        return database.query(table, spec.projection, spec.selection, spec.selectionArgs, spec.groupBy, spec.having, spec.orderBy,
                spec.limit > 0 ? String.valueOf(spec.limit) : null);
    }

    public long insert(String table, ContentValues values) {
        return database.insert(table, null, values);
    }
}
