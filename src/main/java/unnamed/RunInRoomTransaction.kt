/*
 * Runs a block inside a Room database transaction on the given coroutine context and returns
 * whatever the block returns.
 */
package unnamed

import androidx.room.RoomDatabase

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class RunInRoomTransaction(
    private val context: CoroutineContext,
    private val database: RoomDatabase,
    private val readOnly: Boolean,
    private val exclusive: Boolean,
    private val block: (oa9) -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val transaction = j52(database, readOnly, exclusive, block, null)
        // The j52 object is cast to a suspending scope lambda so withContext can switch to the
        // given context and run it there.
        @Suppress("UNCHECKED_CAST")
        return withContext(context, transaction as suspend CoroutineScope.() -> Any?)
    }
}
