// Stands in for the OTPless headless SDK's internals (not served) around the first commit's HeadlessAuthManager, InitiateFlow, status polling, SNA and OTP auto-read; its service is at the system property otpless.url.
package unnamed

import android.content.Context
import android.util.Log
import com.otpless.v2.android.sdk.network.model.TimerSettings
import com.otpless.v2.android.sdk.network.model.TransactionStatusResponse
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** What a headless sign-in reports, in the order it happens. */
enum class OtplessResponseType { SDK_READY, INITIATE, VERIFY, OTP_AUTO_READ, ONETAP, FALLBACK_TRIGGERED, FAILED }

typealias AuthAction = OtplessResponseType
typealias ResponseType = OtplessResponseType
typealias ResultKind = OtplessResponseType
typealias AutoReadEventType = OtplessResponseType

/** One report of the SDK: its kind, the service's answer or error ({errorCode, errorMessage}) and a status code. */
class OtplessResponse(result: OtplessResponseType, response: JSONObject?, val statusCode: Int) {
    val type: OtplessResponseType = result
    val payload: JSONObject? = response

    companion object {
        val configNotLoaded: OtplessResponse
            get() = OtplessResponse(OtplessResponseType.INITIATE, ErrorResponses.errorJson("5003", "Failed to initialize the SDK"), 5003)

        fun channelNotEnabled(channel: String) =
            OtplessResponse(OtplessResponseType.INITIATE, ErrorResponses.errorJson("4003", "The $channel channel is not enabled"), 4003)

        /** A social channel this SDK cannot sign in with. */
        fun map(channelName: String) =
            OtplessResponse(OtplessResponseType.INITIATE, ErrorResponses.errorJson("4003", "The $channelName channel is not supported"), 4003)

        fun error(statusCode: Int, error: JSONObject, kind: String) = OtplessResponse(OtplessResponseType.FAILED, error.put("authType", kind), statusCode)

        fun failure(statusCode: Int, response: JSONObject, message: String) =
            OtplessResponse(OtplessResponseType.FAILED, response.put("errorMessage", response.optString("errorMessage").ifEmpty { message }), statusCode)

        fun failure() = OtplessResponse(OtplessResponseType.FAILED, ErrorResponses.errorJson("5000", "Something went wrong"), 500)

        fun emptyConnect() = OtplessResponse(OtplessResponseType.FALLBACK_TRIGGERED, JSONObject(), 200)

        fun connect(attempt: Int, channelAuthToken: String?, channel: String, deliveryChannel: String, communicationMode: String?) =
            OtplessResponse(
                OtplessResponseType.FALLBACK_TRIGGERED,
                JSONObject().put("attempt", attempt).put("channelAuthToken", channelAuthToken).put("channel", channel)
                    .put("deliveryChannel", deliveryChannel).put("communicationMode", communicationMode),
                200,
            )
    }
}

typealias LoginErrorMapper = OtplessResponse
typealias EventParser = OtplessResponse
typealias OneTapResult = OtplessResponse
typealias AutoReadEventData = OtplessResponse

object ErrorResponses {
    fun errorJson(code: String, message: String): JSONObject = JSONObject().put("errorCode", code).put("errorMessage", message)
}

object ErrorCodes {
    /** Errors after which silent authentication stops trying. */
    val terminalCodes = setOf("9100", "9101", "9102", "9103", "9104", "9105", "9106", "9110", "9120")
}

enum class LoginChannel(val value: String) {
    WHATSAPP("WHATSAPP"), TRUECALLER("TRUECALLER"), GOOGLE("GOOGLE_SDK"), GOOGLE_ONE_TAP("GOOGLE_ONE_TAP"),
    FACEBOOK("FACEBOOK_SDK"), FACEBOOK_LIMITED("FACEBOOK_LIMITED"),
}

enum class HeadlessSdkState { IDLE, INITIATING }

/** A sign-in request: a phone number (with the OTP once typed) or an OAuth channel. */
data class InitiateRequest(
    val phoneNumber: String? = null,
    val countryCode: String? = null,
    val otp: String? = null,
    val channel: LoginChannel? = null,
    val socialProvider: LoginChannel? = null,
    val idToken: String? = null,
) {
    val authenticationMedium: AuthType get() = if (channel != null) AuthType.OAUTH else AuthType.PHONE

    fun isValid(): Boolean = phoneNumber != null && phoneNumber.length in 6..14 && phoneNumber.all(Char::isDigit) && !countryCode.isNullOrEmpty()

    fun toJson(): JSONObject = JSONObject().put("phone", phoneNumber).put("countryCode", countryCode)
        .put("channel", channel?.value).put("hasOtp", otp != null)
}

data class AuthSession(val channelAuthToken: String, val asId: String, val uid: String, val timerSettings: TimerSettings?)

class AuthResultHolder(val authSession: AuthSession?, val responses: Array<OtplessResponse>?)

class ChannelInfo(private val name: String?, private val otpLength: Int?) {
    fun getName() = name
    fun getOtpLength() = otpLength
}

class ChannelConfig(private val identifierType: String?, private val channel: List<ChannelInfo>?) {
    fun getIdentifierType() = identifierType
    fun getChannel() = channel
}

/** The merchant's settings as OTPless's service hands them over. */
class MerchantConfig(private val mfaEnabled: Boolean?, private val channelConfig: List<ChannelConfig>?, val googleClientId: String?) {
    fun isMFAEnabled() = mfaEnabled
    fun getChannelConfig() = channelConfig

    companion object {
        fun fromJson(json: JSONObject) = MerchantConfig(
            json.optBoolean("isMFAEnabled"),
            json.optJSONArray("channelConfig")?.let { configs ->
                (0 until configs.length()).map { configs.getJSONObject(it) }.map { config ->
                    ChannelConfig(config.optString("identifierType"), config.optJSONArray("channel")?.let { channels ->
                        (0 until channels.length()).map { channels.getJSONObject(it) }
                            .map { ChannelInfo(it.optString("name"), it.optInt("otpLength", -1)) }
                    })
                }
            },
            json.optString("googleClientId").ifEmpty { null },
        )
    }
}

/** A number verified on this device's SIM, offered for one-tap sign-in; [state] 0 offered, 1 in progress, else unavailable. */
class VerifiedContact(val number: String, val operatorName: String) {
    @JvmField var state = 0
}

class RequestRecord(val requestId: String?)

class RequestSession(val requests: MutableList<RequestRecord> = mutableListOf())

/** The SDK's global session: the app, the merchant's config, the screen owner and the request in progress. */
object AuthSessionStore {
    var screenOwner: LoginManager? = null
    var socialProvider: LoginChannel? = null
    var socialAuthCode = ""
    var socialAuthState = ""
    var socialAuthStarted = false
    var pendingToken = ""
    var activeRequest: InitiateRequest? = null
    var appId = ""
    var merchantConfig: MerchantConfig? = null
    var sessionToken = ""
    var sessionId: String? = null
    var channel = ""
    var lastError: String? = null
    private var communicationMode = ""
    private var session = RequestSession()

    const val phoneChannel = "MOBILE"
    const val emailChannel = "EMAIL"
    val statusUrl: String get() = OtplessConstants.transactionStatusUrl

    fun currentSession(): RequestSession = session

    fun setCommunicationMode(mode: String) {
        communicationMode = mode
    }

    /** Binds a new session of the app [identifier] (OTPless's app id) to [activity]. */
    fun prepareSession(identifier: String, activity: Context?) {
        appId = identifier
        sessionId = java.util.UUID.randomUUID().toString()
        session = RequestSession()
        screenOwner = LoginManager(activity)
    }
}

/** Where the SDK's reports go: the app's listener. */
object HeadlessSdk {
    @Volatile var listener: ((OtplessResponse) -> Unit)? = null

    /** Loads the merchant's config from OTPless's service once per session. */
    suspend fun ensureInitialized() {
        if (AuthSessionStore.merchantConfig != null || AuthSessionStore.appId.isBlank()) return
        val api = AuthSessionStore.screenOwner?.apiClient ?: return
        val answer = api.execute { api.get("merchant/config", mapOf("appId" to AuthSessionStore.appId)) }
        if (answer is ApiResult.Success) AuthSessionStore.merchantConfig = MerchantConfig.fromJson(answer.data as JSONObject)
    }
}

/** Hands each result of [manager]'s sign-in to the app's listener. */
internal class HeadlessEventCallback(val manager: HeadlessAuthManager) : (OtplessResponse) -> Unit {
    override fun invoke(response: OtplessResponse) {
        HeadlessSdk.listener?.invoke(response)
    }
}

/** Keeps the session a sent OTP belongs to. */
class OtpSentHandler(private val store: AuthSessionStore) : (AuthSession) -> Unit {
    override fun invoke(session: AuthSession) {
        store.sessionToken = session.channelAuthToken
        store.pendingToken = session.asId
    }
}

class ErrorHandler(private val store: AuthSessionStore) : (String) -> Unit {
    override fun invoke(message: String) {
        store.lastError = message
    }

    companion object {
        /** MoEngage's report-failure notice under the same name: logged as an error of [sdkInstance]. */
        fun notifyFailure(error: ReportError, sdkInstance: SdkInstance) {
            sdkInstance.logger.log(1) { "Report request failed: ${error.code} ${error.message}" }
        }
    }
}

fun interface ActivityProvider {
    fun activity(): Context?
}

/** Whether the SDK is waiting for a transaction to finish. */
class StatusTracker {
    var isPolling = false
    val pendingState = MutableStateFlow<String?>(null)
}

/** Polls the transaction status with the timer settings OTPless's service asked for. */
class TimerManager(private val owner: LoginManager) {
    suspend fun start(settings: TimerSettings?) {
        val result = SilentAuthPoller(owner.apiClient).pollTransactionStatus(settings ?: return) ?: return
        result.responses?.forEach(owner::handleResponse)
    }
}

/** The headless sign-in in progress on one screen: its state, callbacks and OTPless's API. */
class ScreenOwner(val activity: Context?) {
    val apiClient = ApiProvider()
    val store = OneTapStore(apiClient, this)
    var sdkState = HeadlessSdkState.IDLE
    var resultCallback: (OtplessResponse) -> Unit = {}
    var callback: ((OtplessResponse) -> Unit)? = null
    var otpLength = -1
    var isHandled = false
    var silentAuthTimeout = 7000L
    val silentAuthRepository = lazy { SilentAuthRepository(SilentAuthPoller(apiClient)) }
    private val tracker = StatusTracker()
    private val timers = TimerManager(this)

    /** Google sign-in over Credential Manager, on this screen's activity. */
    val googleCredentialManager: Any by lazy { GoogleSignInManager(requireNotNull(activity) { "No activity for Google sign-in" }) }

    fun statusTracker() = tracker

    fun timerManager() = timers

    fun timerController() = timers

    fun reset() {
        sdkState = HeadlessSdkState.IDLE
        isHandled = false
        otpLength = -1
    }

    fun emitResult(response: OtplessResponse) {
        sdkState = HeadlessSdkState.IDLE
        resultCallback(response)
    }

    fun dispatch(response: OtplessResponse) = (callback ?: resultCallback)(response)

    fun handleResponse(response: OtplessResponse) = dispatch(response)

    /** Receives each delivered response; null until set. */
    @JvmField
    var responseCallback: ((Any?) -> Unit)? = null

    fun requireResponseCallback(): (Any?) -> Unit = checkNotNull(responseCallback) { "Response callback is not set" }

    /** A result that arrived as JSON (responseType, response, statusCode) goes to the callback. */
    fun onResult(json: JSONObject) = dispatch(
        OtplessResponse(OtplessResponseType.valueOf(json.optString("responseType")), json.optJSONObject("response"), json.optInt("statusCode")),
    )

    fun onError(response: OtplessResponse) = dispatch(response)

    fun logEvent(name: String, value: String? = null, extra: String? = null, data: JSONObject = JSONObject()) {
        Log.d(TAG, "$name ${value.orEmpty()} ${extra.orEmpty()} $data")
    }

    fun logErrorEvent(name: String, value: String?, extra: String?, data: JSONObject) = Log.w(TAG, "$name $data")

    fun trackEvent(name: String) = logEvent(name)

    fun trackStart(name: String) = logEvent(name)

    /** Runs a social sign-in, asks OTPless to text a code to the request's number, or checks the code typed and fetches the sign-in's result. */
    suspend fun initiate(request: InitiateRequest, extra: JSONObject?, onOtpSent: (AuthSession) -> Unit, onError: (String) -> Unit) {
        val channel = request.channel
        if (channel != null) {
            val params = SocialLoginParams(channel, AuthSessionStore.merchantConfig?.googleClientId.orEmpty(), nonce = AuthSessionStore.sessionId)
            coroutineScope { SocialLoginLambda(params, this@ScreenOwner) { logEvent(it) }.invoke(this) }
            return
        }
        val otp = request.otp
        if (otp == null) {
            when (val answer = apiClient.execute { apiClient.post("otp/send", mapOf("phone" to request.phoneNumber, "countryCode" to request.countryCode)) }) {
                is ApiResult.Success -> {
                    val data = answer.data as JSONObject
                    val requestId = data.getString("requestId")
                    AuthSessionStore.currentSession().requests.add(RequestRecord(requestId))
                    onOtpSent(AuthSession(requestId, data.optString("asId"), request.phoneNumber.orEmpty(), null))
                    emitResult(OtplessResponse(OtplessResponseType.INITIATE, data.put("channel", "SMS").put("authType", "OTP"), 200))
                }
                is ApiResult.Failure -> answer.fail(OtplessResponseType.INITIATE, onError)
            }
            return
        }
        val requestId = AuthSessionStore.currentSession().requests.lastOrNull()?.requestId
        when (val answer = apiClient.execute { apiClient.post("otp/check", mapOf("phone" to request.phoneNumber, "otp" to otp, "requestId" to requestId)) }) {
            is ApiResult.Success -> {
                tracker.isPolling = true
                tracker.pendingState.value = requestId
                coroutineScope { OneTapStatusCoroutine(store, mapOf("requestId" to requestId.orEmpty()), ::emitResult).invoke(this) }
            }
            is ApiResult.Failure -> answer.fail(OtplessResponseType.VERIFY, onError)
        }
    }

    private fun ApiResult.Failure.fail(kind: OtplessResponseType, onError: (String) -> Unit) {
        val error = errorBody ?: ErrorResponses.errorJson("5000", "Something went wrong")
        onError(error.optString("errorMessage"))
        emitResult(OtplessResponse(kind, error, error.optString("errorCode").toIntOrNull() ?: 500))
    }

    companion object {
        private const val TAG = "OTPless"

        /** Whether the merchant's config offers [channel] (an identifier type such as MOBILE, or an OAuth channel). */
        fun isChannelEnabled(channel: String, isPhoneBased: Boolean): Boolean =
            AuthSessionStore.merchantConfig?.getChannelConfig().orEmpty().any { config ->
                config.getIdentifierType().equals(channel, ignoreCase = true) ||
                    config.getChannel().orEmpty().any { it.getName().equals(channel, ignoreCase = true) }
            }
    }
}

typealias LoginManager = ScreenOwner
typealias OneTapSessionManager = ScreenOwner

class OneTapStore(val apiClient: ApiProvider, val session: Any)

object OtplessConstants {
    val transactionStatusUrl: String get() = "transaction/status"
    const val statusErrorMessage = "Failed to get the transaction status"
}

sealed class ApiResult {
    class Success(val data: Any?) : ApiResult()

    /** [errorBody] is the service's error ({errorCode, errorMessage}), or null when it could not be reached. */
    class Failure(val errorBody: JSONObject?) : ApiResult()
}

sealed class NetworkResult<out T> {
    class Success<T>(val value: T?) : NetworkResult<T>() {
        /** The value under the name MoEngage's callers read. */
        val data: T? get() = value
    }

    class Failure(val error: JSONObject?) : NetworkResult<Nothing>()
}

/** A transaction status request that [apiProvider] runs. */
class NetworkRequest2<T>(val apiProvider: ApiProvider, val url: String, val payload: Map<String, String>, val continuation: Any?)

/** OTPless's service, answering in the envelope {code, message, data}. */
class ApiProvider {
    class ServiceException(val body: JSONObject?) : Exception(body?.optString("errorMessage"))

    suspend fun execute(block: suspend () -> Any?): ApiResult =
        try {
            ApiResult.Success(block())
        } catch (e: ServiceException) {
            ApiResult.Failure(e.body)
        } catch (e: java.io.IOException) {
            ApiResult.Failure(null)
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> execute(request: NetworkRequest2<T>): NetworkResult<T> =
        when (val answer = execute { transactionStatus(request.url, request.payload) }) {
            is ApiResult.Success -> NetworkResult.Success(answer.data as T?)
            is ApiResult.Failure -> NetworkResult.Failure(answer.errorBody)
        }

    suspend fun transactionStatus(url: String, params: Map<String, String>): TransactionStatusResponse =
        TransactionStatusResponse.fromJson(post(url, params))

    suspend fun get(path: String, query: Map<String, String>): JSONObject =
        call("GET", path + "?" + query.entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }, null)

    suspend fun post(path: String, fields: Map<String, Any?>): JSONObject = call("POST", path, JSONObject(fields.filterValues { it != null }))

    private suspend fun call(method: String, path: String, body: JSONObject?): JSONObject = withContext(Dispatchers.IO) {
        val connection = URL(System.getProperty("otpless.url").orEmpty().trimEnd('/') + "/otpless/v1/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        val answer = JSONObject(stream.bufferedReader().use { it.readText() })
        if (answer.optInt("code") != 200) {
            throw ServiceException(ErrorResponses.errorJson(answer.optString("code"), answer.optString("message")))
        }
        answer.optJSONObject("data") ?: JSONObject()
    }
}

/** Silent network authentication: the device's details, then the transaction's outcome. */
class SilentAuthRepository(private val poller: SilentAuthPoller) {
    suspend fun getMetaDetailsAndSilentAuthResponse(timeout: Long, uid: String?, timerSettings: TimerSettings): AuthResultHolder =
        poller.pollTransactionStatus(TimerSettings(timerSettings.timeout ?: timeout, timerSettings.interval))
            ?: AuthResultHolder(null, arrayOf(OtplessResponse.failure()))
}

class SnaRequest(val uid: String?, val authSession: AuthSession?)

/** An OTP read from an incoming message, or why it could not be read. */
class AutoReadResult(val otp: String?, val errorMessage: String?)

/** The listener that reads OTPs from incoming messages while an OTP is awaited. */
object AutoReadRefreshManager {
    @Volatile var job: kotlinx.coroutines.Job? = null

    fun cancel() {
        job?.cancel()
        job = null
    }
}

/** InitiateFlow as HeadlessAuthManager builds it: the screen owner and its callback first. */
internal fun InitiateFlow(
    owner: LoginManager,
    callback: (OtplessResponse) -> Unit,
    request: InitiateRequest,
    onOtpSent: (AuthSession) -> Unit,
    onError: (String) -> Unit,
) = InitiateFlow(request, onOtpSent, onError, callback, owner)

/** Runs the flow in the caller's coroutine scope. */
internal suspend operator fun InitiateFlow.invoke() = coroutineScope { invoke(this) }
