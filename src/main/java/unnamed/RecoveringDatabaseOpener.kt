/*
 * Opens a database through a delegate. If opening throws a SQLiteException that signals a
 * cannot-open, corrupt or malformed file, or a shared-memory size disk error, it deletes the
 * database and its -wal, -shm and -journal files. It then tries once more, and a failure on that
 * retry is not caught.
 */
package unnamed

import android.database.sqlite.SQLiteCantOpenDatabaseException
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import java.io.File

/**
 * A decorator that adds corruption recovery to database operations.
 *
 * @param delegate The underlying opener to use.
 */
class RecoveringDatabaseOpener(
    private val delegate: DatabaseOpener = DefaultDatabaseOpener(),
) : DatabaseOpener {
    override fun openWithRecovery(path: String): Database =
        try {
            delegate.openWithRecovery(path)
        } catch (e: SQLiteException) {
            // Lowercasing makes the text matches case-insensitive; a null message becomes empty,
            // so only the exception types can match.
            val msg = e.message?.lowercase() ?: ""
            val isCantOpen = e is SQLiteCantOpenDatabaseException ||
                msg.contains("cantopen")
            val isCorrupt = e is SQLiteDatabaseCorruptException ||
                msg.contains("corrupt") ||
                msg.contains("malformed")
            val isShmIssue = e is SQLiteDiskIOException && msg.contains("shmsize")

            if (!isCantOpen && !isCorrupt && !isShmIssue) {
                // Other SQLite errors are rethrown unchanged, and no files are deleted.
                throw e
            }

            // Delete database and aux files
            arrayOf(path, "$path-wal", "$path-shm", "$path-journal")
                .map { File(it) }
                .filter { it.exists() }
                .forEach { it.delete() }

            delegate.openWithRecovery(path)
        }

    companion object
}
