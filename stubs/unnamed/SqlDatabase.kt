// Stands in for the SQLite database that an AutoCloseHelper opens and closes (Room copy).
package unnamed

import java.io.Closeable

interface SqlDatabase : Closeable {
    fun isOpen(): Boolean
}
