/*
 * Runs a block either inside a Room transaction driven by the TransactionElement, or directly on
 * the element's connection. In immediate mode it begins the database transaction itself when none
 * is active, and afterward ends it the same way.
 */
package unnamed

import androidx.room.RoomDatabase

internal class RoomTransactionBlock<R : Any>(
    private val transactional: Boolean,
    private val deferred: Boolean,
    private val database: RoomDatabase,
    private val block: (Any) -> R
) {
    suspend operator fun invoke(transactionElement: TransactionElement): R? {
        return if (transactional) {
            val transactionMode =
                if (deferred) TransactionMode.DEFERRED else TransactionMode.IMMEDIATE
            // In deferred mode, runInTransaction is left to start the transaction itself.
            if (!deferred && !transactionElement.isTransactionActive()) {
                database.g().beginTransaction()
            }
            val result = transactionElement.runInTransaction(
                transactionMode = transactionMode,
                transactionBlock = TransactionBlockWrapper(null, block)
            )
            if (!deferred && !transactionElement.isTransactionActive()) {
                val transactionHelper = database.g()
                transactionHelper.delegate.endTransaction(
                    transactionHelper.startCallback,
                    transactionHelper.completionCallback
                )
            }
            result
        } else {
            // In the non-transactional path, the element must be a ConnectionHolder, or this cast
            // throws.
            block((transactionElement as ConnectionHolder).connection)
        }
    }

}
