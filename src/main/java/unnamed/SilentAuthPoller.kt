/*
 * Resolves a silent-authentication attempt by asking the status endpoint in
 * AuthSessionStore.statusUrl for the transaction state, then turning the reply into an
 * AuthResultHolder that holds a session and a list of events. handleSilentAuthResult makes one
 * request that carries the given JSON as lapseMeta, and it always returns a holder.
 * pollTransactionStatus repeats a bare request until SUCCESS or FAILED arrives or its time budget
 * runs out, and then it returns null. Both methods map SUCCESS to a one-tap event, or to an error
 * event when no one-tap data came back. Both map FAILED to an error event followed by a connect
 * event, after writing the channel and communication mode into the shared AuthSessionStore.
 */
package unnamed

import com.otpless.v2.android.sdk.network.model.TimerSettings
import com.otpless.v2.android.sdk.network.model.TransactionStatusResponse
import kotlinx.coroutines.delay
import org.json.JSONObject

class SilentAuthPoller(
    val networkClient: ApiProvider,
) {
    /**
     * Starts at -1 and is never changed anywhere in this class; its current value is passed as the
     * first argument of every connect event built on FAILED.
     */
    var attempt = -1

    /**
     * Performs a single status request, and every branch yields a holder, so this method never
     * returns null. Unknown statuses, a null response body and network failures all end up as a
     * holder with no session and one failure event.
     */
    suspend fun handleSilentAuthResult(response: JSONObject): AuthResultHolder? {
        // Query the transaction status with the lapse metadata attached.
        val payload = mutableMapOf("lapseMeta" to response.toString())
        return when (val result = networkClient.execute(
            NetworkRequest2<TransactionStatusResponse>(
                apiProvider = networkClient,
                url = AuthSessionStore.statusUrl,
                payload = payload,
                continuation = null,
            )
        )) {
            is NetworkResult.Success -> {
                val transactionStatus = result.value
                // A null body or a missing authDetail leaves the status null and falls to else,
                // which is why the !! below cannot throw: reaching SUCCESS or FAILED means
                // transactionStatus was non-null.
                when (transactionStatus?.authDetail?.status) {
                    "SUCCESS" -> {
                        // When oneTap is present, the result is a ONETAP event with status 200;
                        // when it is absent, the server's SUCCESS still reaches the caller as a
                        // 400 SILENT_AUTH error.
                        val oneTap = transactionStatus!!.oneTap
                        val event = if (oneTap != null) {
                            EventParser(ResponseType.ONETAP, oneTap.toJson(), 200)
                        } else {
                            val error = JSONObject().apply {
                                put("errorCode", "400")
                                put("errorMessage", "Silent Authentication failed.")
                            }
                            EventParser.error(400, error, "SILENT_AUTH")
                        }
                        val events = arrayOf(event)
                        // Missing quantumLeap fields become empty strings rather than null, and a
                        // success session never carries timer settings.
                        val authSession = AuthSession(
                            transactionStatus.quantumLeap?.channelAuthToken ?: "",
                            transactionStatus.quantumLeap?.asId ?: "",
                            transactionStatus.quantumLeap?.uid ?: "",
                            null,
                        )
                        AuthResultHolder(authSession, events)
                    }

                    "FAILED" -> {
                        // The channel must be stored before the connect event is built, because
                        // connect reads AuthSessionStore.channel for two of its arguments instead
                        // of the raw response value.
                        AuthSessionStore.channel =
                            transactionStatus!!.quantumLeap?.channel ?: ""
                        AuthSessionStore.setCommunicationMode(
                            transactionStatus.quantumLeap?.communicationMode ?: ""
                        )

                        // pollingRequired gates the timer settings: if quantumLeap is present but
                        // pollingRequired is false, the session gets null settings even when the
                        // server sent some.
                        val quantumLeap = transactionStatus.quantumLeap
                        // Timer settings are only handed on when the server asks for polling.
                        val timerSettings =
                            if (quantumLeap != null && quantumLeap.pollingRequired) quantumLeap.timerSettings else null
                        val error = JSONObject().apply {
                            put("errorCode", "400")
                            put("errorMessage", "Silent Authentication failed.")
                        }
                        // The order is fixed: the error event always comes first, then a connect
                        // event, or emptyConnect when the response had no quantumLeap.
                        val events = arrayListOf(
                            EventParser.error(400, error, "SILENT_AUTH"),
                            if (quantumLeap == null) {
                                EventParser.emptyConnect()
                            } else {
                                EventParser.connect(
                                    attempt,
                                    quantumLeap.channelAuthToken,
                                    AuthSessionStore.channel,
                                    AuthSessionStore.channel,
                                    quantumLeap.communicationMode,
                                )
                            },
                        ).toTypedArray()
                        val authSession = AuthSession(
                            transactionStatus.quantumLeap?.channelAuthToken ?: "",
                            transactionStatus.quantumLeap?.asId ?: "",
                            transactionStatus.quantumLeap?.uid ?: "",
                            timerSettings,
                        )
                        AuthResultHolder(authSession, events)
                    }

                    else -> {
                        val events = arrayOf(EventParser.failure())
                        AuthResultHolder(null, events)
                    }
                }
            }

            is NetworkResult.Failure -> {
                val events = arrayOf(EventParser.failure())
                AuthResultHolder(null, events)
            }
        }
    }

    /**
     * Returns on the first SUCCESS or FAILED status, built the same way as in
     * handleSilentAuthResult, and returns null once the budget is spent. With the defaults of 7000
     * ms and 200 ms, requests go out at elapsed 0, 200, up to 7000, which makes 36 requests, each
     * followed by a delay, before null is returned.
     */
    suspend fun pollTransactionStatus(settings: TimerSettings): AuthResultHolder? {
        val totalTimeout = settings.timeout ?: 7000L
        val interval = settings.interval ?: 200L
        var elapsed = 0L

        // elapsed counts only the delays, not the time the requests take, so the real time spent
        // can exceed totalTimeout.
        while (elapsed <= totalTimeout) {
            // Unlike the one-shot call, polling sends an empty payload.
            when (val result = networkClient.execute(
                NetworkRequest2<TransactionStatusResponse>(
                    apiProvider = networkClient,
                    url = AuthSessionStore.statusUrl,
                    payload = emptyMap(),
                    continuation = null,
                )
            )) {
                is NetworkResult.Success -> {
                    val transactionStatus = result.value
                    when (transactionStatus?.authDetail?.status) {
                        "SUCCESS" -> {
                            val oneTap = transactionStatus!!.oneTap
                            val event = if (oneTap != null) {
                                EventParser(ResponseType.ONETAP, oneTap.toJson(), 200)
                            } else {
                                val error = JSONObject().apply {
                                    put("errorCode", "400")
                                    put("errorMessage", "Silent Authentication failed.")
                                }
                                EventParser.error(400, error, "SILENT_AUTH")
                            }
                            val events = arrayOf(event)
                            val authSession = AuthSession(
                                transactionStatus.quantumLeap?.channelAuthToken ?: "",
                                transactionStatus.quantumLeap?.asId ?: "",
                                transactionStatus.quantumLeap?.uid ?: "",
                                null,
                            )
                            return AuthResultHolder(authSession, events)
                        }

                        "FAILED" -> {
                            val quantumLeap = transactionStatus!!.quantumLeap
                            AuthSessionStore.channel =
                                quantumLeap?.channel ?: ""
                            AuthSessionStore.setCommunicationMode(
                                quantumLeap?.communicationMode ?: ""
                            )

                            // Timer settings are only handed on when the server asks for polling.
                            val pollingSettings =
                                if (quantumLeap != null && quantumLeap.pollingRequired) quantumLeap.timerSettings else null
                            val error = JSONObject().apply {
                                put("errorCode", "400")
                                put("errorMessage", "Silent Authentication failed.")
                            }
                            val state = if (quantumLeap == null) {
                                EventParser.emptyConnect()
                            } else {
                                EventParser.connect(
                                    attempt,
                                    quantumLeap.channelAuthToken,
                                    AuthSessionStore.channel,
                                    AuthSessionStore.channel,
                                    quantumLeap.communicationMode,
                                )
                            }

                            val events = arrayOf(
                                EventParser.error(400, error, "SILENT_AUTH"),
                                state,
                            )
                            val authSession = AuthSession(
                                quantumLeap?.channelAuthToken ?: "",
                                quantumLeap?.asId ?: "",
                                quantumLeap?.uid ?: "",
                                pollingSettings,
                            )
                            return AuthResultHolder(authSession, events)
                        }

                        // Pending or any other status: poll again after the interval.
                        else -> {}
                    }
                }

                // A failed request is retried after the interval.
                is NetworkResult.Failure -> {}
            }

            // Reached for pending or other statuses and for request failures alike; the two
            // decisive statuses return from inside the loop.
            delay(interval)
            elapsed += interval
        }
        return null
    }

    companion object {
    }
}
