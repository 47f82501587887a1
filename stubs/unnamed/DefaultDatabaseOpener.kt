// Stands in for the plain SQLite database opener (an invented name in a decompiled copy).
package unnamed

class DefaultDatabaseOpener : DatabaseOpener {
    override fun openWithRecovery(path: String): Database =
        Database(android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(path, null))
}
