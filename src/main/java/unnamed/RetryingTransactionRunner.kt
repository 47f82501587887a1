/*
 * Returns the request's data on success. On a first failure it recurses once with attempts at 1,
 * and a second failure resets attempts and yields null.
 */
package unnamed

/**
 * Runs a request and retries it once when it returns a failure
 */
class RetryingTransactionRunner(
    val transactionRunner: RequestRunner
) {
    var attempts = 0

    suspend fun runWithRetry(retries: Map<Any?, Any>?, isRetrying: Boolean): Any? {
        // Outside callers pass false to reset the count.
        if (!isRetrying) attempts = 0

        val res = transactionRunner.execute(retries)
        if (res is ApiResult.Success) {
            return res.data
        } else if (res is ApiResult.Failure) {
            if (attempts == 1) {
                attempts = 0
                return null
            }
            attempts++
            return runWithRetry(retries, true)
        }
        throw NoWhenBranchMatchedException()
    }
}
