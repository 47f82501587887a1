// Stands in for the coroutine body that runs a block inside a Room transaction (obfuscated name in a decompiled copy).
package unnamed

import androidx.room.RoomDatabase
import kotlinx.coroutines.CoroutineScope

class j52(
    private val database: RoomDatabase,
    private val readOnly: Boolean,
    private val exclusive: Boolean,
    private val block: (oa9) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (readOnly && !exclusive) block(oa9(database))
        else database.runInTransaction(java.util.concurrent.Callable { block(oa9(database)) })
}
