/*
 * Turns the transaction-history call into a one-shot Flow of Result. It checks connectivity,
 * fetches and decodes the wrapped response, and rejects a non-200 HTTP status or a non-200 wrapper
 * code. It then maps each DTO to a domain Transaction. Every failure is thrown inside runCatching,
 * so it reaches the collector as a failed Result rather than as an exception.
 */
package story.tv.drama.reels.feature.transactionHistory.data.repository

import io.ktor.client.call.body
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import story.tv.drama.reels.core.data.BaseResponseDto
import story.tv.drama.reels.core.data.mapper.toLocal
import story.tv.drama.reels.core.domain.BaseRepository
import story.tv.drama.reels.core.domain.model.NoDataException
import story.tv.drama.reels.core.domain.model.NoInternetException
import story.tv.drama.reels.feature.transactionHistory.data.dto.TransactionDto
import story.tv.drama.reels.feature.transactionHistory.data.network.TransactionHistoryService
import story.tv.drama.reels.feature.transactionHistory.domain.model.Transaction
import story.tv.drama.reels.feature.transactionHistory.domain.repository.TransactionHistoryRepository
import unnamed.AuthRepository

class TransactionHistoryRepositoryImpl(
    private val transactionHistoryService: TransactionHistoryService,
    override val konnectivity: AuthRepository
) : BaseRepository(), TransactionHistoryRepository {

    override fun getTransactionHistory(): Flow<Result<List<Transaction>>> = flow {
        // The flow emits exactly one value. The work runs on the IO dispatcher, and emit is called
        // only after withContext returns, back in the collector's context.
        emit(withContext(Dispatchers.IO) {
            runCatching {
                if (!konnectivity.isConnected) throw NoInternetException("No Internet!")
                val response = transactionHistoryService.getTransactionHistory()
                // The body is decoded before the status check, so an error status still supplies
                // the body's code and message to the exception. A body that does not decode fails
                // the Result with the decode error instead.
                val body = response.body<BaseResponseDto<List<TransactionDto>>>().toLocal()
                if (response.status.value != 200) {
                    throw throwExceptionBasedOnResponseCode(body.code, body.message.orEmpty())
                }
                // A 200 HTTP status can still carry a failing wrapper code; the body's message, or
                // else the HTTP status text, describes it. Null data after this fails as
                // NoDataException, while an empty list passes through.
                if (body.code != 200) {
                    throw throwExceptionBasedOnResponseCode(body.code, body.message ?: response.status.description)
                }
                (body.data ?: throw NoDataException()).map { it.toDomain() }
            }
        })
    }
}
