/*
 * Makes one transaction-status request through the store's API client and passes the outcome to
 * the callback. On failure it builds an error result from the error body's nested response object
 * and its status code. On success it stops the session's status polling and clears the pending
 * state, then hands on the one-tap payload as JSON.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TransactionStatusResponse

import kotlinx.coroutines.CoroutineScope

import org.json.JSONObject

/**
 * Asynchronously checks transaction status and then triggers callback on result
 * @param store the Store that has to perform the tasks
 * @param params transaction status params
 * @param result callback
 */
class OneTapStatusCoroutine(
    val store: OneTapStore,
    val params: Map<String, String>,
    val result: (OneTapResult) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = store.apiClient
        val statusUrl = OtplessConstants.transactionStatusUrl
        // execute wraps the status request, and the result is sorted into the Failure or Success
        // branch.
        when (val dataHandler = apiClient.execute { apiClient.transactionStatus(statusUrl, params) }) {
            is ApiResult.Failure -> {
                val body = dataHandler.errorBody
                // With no error body, the response falls back to an empty object and the code to
                // 500. If a body exists but has no statusCode, optInt returns 0 instead.
                val res = body?.optJSONObject(RESPONSE) ?: JSONObject()
                val code = body?.optInt(STATUS_CODE) ?: 500
                result(
                    OneTapResult.failure(code, res, OtplessConstants.statusErrorMessage)
                )
            }

            is ApiResult.Success -> {
                // This cast throws ClassCastException if the session is not a
                // OneTapSessionManager.
                val tracker = (store.session as OneTapSessionManager).statusTracker()
                // Polling is stopped and the pending state cleared before the callback runs, so
                // the callback sees a settled tracker.
                tracker.isPolling = false
                tracker.pendingState.value = null

                // The response is null when the data or its oneTap part is missing, while the
                // status code is always 200.
                result(
                    OneTapResult(
                        result = ResultKind.ONETAP,
                        response = (dataHandler.data as TransactionStatusResponse?)?.oneTap?.toJson(),
                        statusCode = 200
                    )
                )
            }
        }
    }

    companion object {
        private const val RESPONSE = "response"
        private const val STATUS_CODE = "statusCode"
    }
}
