// Stands in for the open helper that an AutoCloseHelper opens its database with (Room copy).
package unnamed

interface SqlOpenHelper {
    val writableDatabase: SqlDatabase
}
