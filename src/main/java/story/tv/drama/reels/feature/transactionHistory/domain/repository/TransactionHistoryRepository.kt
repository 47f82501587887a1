/*
 * Domain contract for the user's transaction history, delivered as a Flow whose Results carry
 * failures as values.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.repository

import kotlinx.coroutines.flow.Flow
import story.tv.drama.reels.feature.transactionHistory.domain.model.Transaction

interface TransactionHistoryRepository {
    fun getTransactionHistory(): Flow<Result<List<Transaction>>>
}
