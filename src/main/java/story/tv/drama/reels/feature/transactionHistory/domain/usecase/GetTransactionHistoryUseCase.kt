/*
 * Wraps the repository's transaction flow and sorts each successful list newest first by
 * timestampMillis; failed Results pass through unchanged.
 */
package story.tv.drama.reels.feature.transactionHistory.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import story.tv.drama.reels.feature.transactionHistory.domain.model.Transaction
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository

interface GetTransactionHistoryUseCase {
    operator fun invoke(): Flow<Result<List<Transaction>>>
}

/**
 * The descending sort is stable, so transactions with equal timestamps keep the order the server
 * sent.
 */
class TransactionHistoryUseCaseImpl(
    private val repository: TransactionHistoryRepository
) : GetTransactionHistoryUseCase {
    /** Newest first, whatever order the server sends. */
    override fun invoke(): Flow<Result<List<Transaction>>> =
        repository.getTransactionHistory().map { result ->
            result.map { list -> list.sortedByDescending { it.timestampMillis } }
        }
}
