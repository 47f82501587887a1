// Stands in for an opened SQLite database (an invented name in a decompiled copy).
package unnamed

class Database(val db: android.database.sqlite.SQLiteDatabase)
