// Stands in for the app's backend (not to be had): sign-in with an OTPless token or a Truecaller code that
// this stand-in issued itself, and the signed-in user's settings: content language, A/B experiments, subscription
// state, global config, app update and the support-chat identity. It plays the vendors' side too: OTPless's service
// (the code texted to a phone, printed here, its check, the request's status and the merchant's config), Google's
// ID token for the device account (which OTPless exchanges) and Truecaller's OAuth code for a consenting number.
// Seeded from seed.json "accounts" (phone, user id, state, country code), "otpless", "languages", "experiments",
// "globalConfig" and "appUpdate".
package backend

import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

object AccountPaths {
    const val OTPLESS_VERIFY = "/auth/v1/otpless/verify"
    const val OTPLESS_SEND_CODE = "/otpless/v1/otp/send"
    const val OTPLESS_CHECK_CODE = "/otpless/v1/otp/check"
    const val OTPLESS_STATUS = "/otpless/v1/transaction/status"
    const val OTPLESS_CONFIG = "/otpless/v1/merchant/config"
    const val OTPLESS_GOOGLE = "/otpless/v1/google/verify"
    const val GOOGLE_TOKEN = "/google/v1/token"
    const val TRUECALLER_AUTHORIZE = "/truecaller/v1/authorize"
    const val TRUECALLER_VERIFY = "/auth/v1/truecaller/verify"
    const val LANGUAGES = "/user/v1/languages"
    const val EXPERIMENTS = "/user/v1/experiments"
    const val USER_STATE = "/user/v1/state"
    const val CODECS = "/user/v1/codecs"
    const val ANALYTIC_IDS = "/user/v1/analytic-ids"
    const val GLOBAL_CONFIG = "/config/v1/global"
    const val APP_UPDATE = "/app/v1/update"
    const val FRESHDESK = "/support/v1/freshdesk"
}

class AccountStore(private val seed: JsonObject) {
    class Account(val userId: Int, val phone: String, var userState: String, val countryCode: String) {
        @Volatile var languageId: Long? = null
        @Volatile var restoreId: String? = null
    }

    private val accounts = ConcurrentHashMap<String, Account>()
    private val nextUserId = AtomicInteger(1000)
    private val otplessTokens = ConcurrentHashMap<String, String>()
    private val sentCodes = ConcurrentHashMap<String, String>()
    private val codeRequests = ConcurrentHashMap<String, String>()
    private val verifiedRequests = ConcurrentHashMap<String, String>()
    private val googleIdTokens = ConcurrentHashMap<String, String>()
    private val trueCallerCodes = ConcurrentHashMap<String, String>()
    private val sessions = AtomicInteger()

    val languages: List<JsonObject> = seed["languages"]?.jsonArray.orEmpty().map { it.jsonObject }
    private val defaultLanguageId = seed["defaultLanguageId"]?.jsonPrimitive?.long

    init {
        seed["accounts"]?.jsonArray.orEmpty().map { it.jsonObject }.forEach {
            val phone = it.getValue("phone").jsonPrimitive.content
            accounts[phone] = Account(
                it.getValue("userId").jsonPrimitive.int,
                phone,
                it.getValue("userState").jsonPrimitive.content,
                it.getValue("countryCode").jsonPrimitive.content,
            )
        }
    }

    /** What the OTPless service hands the app once the user entered the right OTP for [phone]. */
    fun issueOtplessToken(phone: String): String = "otpless-${UUID.randomUUID()}".also { otplessTokens[it] = phone }

    /** Texts a new 4-digit code to [phone]: the SMS is printed, as the phone would show it; returns the request's id. */
    fun sendCode(phone: String): String {
        val code = "%04d".format(Random.nextInt(10_000))
        sentCodes[phone] = code
        println("SMS to $phone: $code is your OTP")
        return "req-${UUID.randomUUID()}".also { codeRequests[it] = phone }
    }

    /** The code texted to [phone] last, as its SMS shows it. */
    fun sentCode(phone: String): String? = sentCodes[phone]

    /** Whether [code] is the one texted to [phone] last for [requestId] (each code signs in once); the request's status then brings the token. */
    fun checkCode(requestId: String, phone: String, code: String): Boolean =
        codeRequests[requestId] == phone && sentCodes.remove(phone, code) && verifiedRequests.put(requestId, phone) == null

    /** The OTPless token of a verified [requestId], handed over once; null while it is pending. */
    fun finishRequest(requestId: String): String? =
        verifiedRequests.remove(requestId)?.let { codeRequests.remove(requestId); issueOtplessToken(it) }

    /** Google's ID token (a JWT, its signature not checked here) for the device's [account], issued to [audience]. */
    fun issueGoogleIdToken(account: String, audience: String, nonce: String?): String {
        val encoder = java.util.Base64.getUrlEncoder().withoutPadding()
        fun part(json: JsonObject) = encoder.encodeToString(json.toString().toByteArray())
        val claims = buildJsonObject {
            put("iss", "https://accounts.google.com")
            put("aud", audience)
            put("sub", UUID.nameUUIDFromBytes(account.toByteArray()).toString())
            put("email", account)
            put("nonce", nonce)
        }
        val token = part(buildJsonObject { put("alg", "RS256"); put("typ", "JWT") }) + "." + part(claims) + "." +
            encoder.encodeToString(UUID.randomUUID().toString().toByteArray())
        return token.also { googleIdTokens[it] = account }
    }

    /** The OTPless token for a Google ID token this stand-in issued (each signs in once); the account is its e-mail. */
    fun exchangeGoogleIdToken(idToken: String): String? = googleIdTokens.remove(idToken)?.let(::issueOtplessToken)

    /** What the Truecaller SDK hands the app once the user consented for [phone]. */
    fun issueTrueCallerCode(phone: String): String = "tc-${UUID.randomUUID()}".also { trueCallerCodes[it] = phone }

    /** Each token or code signs in once. */
    fun phoneForOtplessToken(token: String): String? = otplessTokens.remove(token)

    fun phoneForTrueCallerCode(code: String): String? = trueCallerCodes.remove(code)

    /** The account of [phone]; a new phone gets a new account that may still take the free trial. */
    fun signIn(phone: String): Pair<Account, Boolean> {
        var created = false
        val account = accounts.computeIfAbsent(phone) {
            created = true
            Account(nextUserId.incrementAndGet(), phone, "TRIAL_ELIGIBLE", "+91")
        }
        return account to created
    }

    fun account(userId: Int): Account =
        requireNotNull(accounts.values.firstOrNull { it.userId == userId }) { "No account for user $userId" }

    fun newSession(): Long = sessions.incrementAndGet().toLong()

    fun language(id: Long): JsonObject? = languages.firstOrNull { it.getValue("langId").jsonPrimitive.long == id }

    fun languagesFor(account: Account): JsonElement = buildJsonObject {
        val selected = account.languageId ?: defaultLanguageId
        put("languages", JsonArray(languages.map { language ->
            buildJsonObject {
                language.forEach { (key, value) -> put(key, value) }
                put("isPreSelected", language.getValue("langId").jsonPrimitive.long == selected)
            }
        }))
    }

    fun experiments(userId: Int): JsonElement = seed["experiments"]?.jsonObject?.get(userId.toString()) ?: JsonArray(emptyList())

    val globalConfig: JsonElement get() = buildJsonObject { put("config", seed["globalConfig"] ?: JsonObject(emptyMap())) }

    val appUpdate: JsonElement get() = seed["appUpdate"] ?: JsonNull
}

private val stores: MutableMap<BackendState, AccountStore> = Collections.synchronizedMap(WeakHashMap())

/** The accounts of this stand-in, for the tests to issue the OTPless tokens and Truecaller codes a user would get. */
fun BackendState.accounts(): AccountStore = synchronized(stores) { stores.getOrPut(this) { AccountStore(seed) } }

private fun JsonElement?.text(name: String): String =
    requireNotNull(this?.jsonObject?.get(name)?.jsonPrimitive?.content?.takeIf { it.isNotBlank() }) { "missing $name" }

private fun Call.login(phone: String?): Reply {
    if (phone == null) return envelope(401, "Verification failed")
    val (account, created) = state.accounts().signIn(phone)
    val (access, refresh) = state.rotateTokens("", account.userId)
    return ok(buildJsonObject {
        put("id", account.userId)
        put("jwt", access)
        put("rft", refresh)
        put("session", state.accounts().newSession())
        put("subStat", account.userState)
        put("nwusr", created)
        account.languageId?.let { put("langId", it) }
    })
}

internal fun BackendServer.installAccountRoutes() {
    route("POST", AccountPaths.OTPLESS_VERIFY) { call ->
        call.login(call.state.accounts().phoneForOtplessToken(call.body.text("token")))
    }
    route("POST", AccountPaths.OTPLESS_SEND_CODE) { call ->
        ok(buildJsonObject { put("requestId", call.state.accounts().sendCode(call.body.text("phone"))) })
    }
    route("POST", AccountPaths.OTPLESS_CHECK_CODE) { call ->
        val requestId = call.body.text("requestId")
        if (call.state.accounts().checkCode(requestId, call.body.text("phone"), call.body.text("otp"))) ok(buildJsonObject { put("requestId", requestId) })
        else envelope(401, "Invalid OTP")
    }
    route("POST", AccountPaths.OTPLESS_STATUS) { call ->
        val token = call.state.accounts().finishRequest(call.body.text("requestId"))
        ok(buildJsonObject {
            put("authDetail", buildJsonObject { put("status", if (token == null) "PENDING" else "SUCCESS") })
            token?.let { put("oneTap", buildJsonObject { put("token", it) }) }
        })
    }
    route("GET", AccountPaths.OTPLESS_CONFIG) { call ->
        requireNotNull(call.query["appId"]?.takeIf { it.isNotBlank() }) { "missing appId" }
        ok(call.state.seed["otpless"] ?: JsonNull)
    }
    route("POST", AccountPaths.OTPLESS_GOOGLE) { call ->
        call.state.accounts().exchangeGoogleIdToken(call.body.text("idToken"))
            ?.let { ok(buildJsonObject { put("token", it) }) } ?: envelope(401, "Google sign-in failed")
    }
    route("POST", AccountPaths.GOOGLE_TOKEN) { call ->
        val account = call.body.text("account")
        val nonce = call.body?.jsonObject?.get("nonce")?.jsonPrimitive?.content
        ok(buildJsonObject {
            put("idToken", call.state.accounts().issueGoogleIdToken(account, call.body.text("audience"), nonce))
            put("email", account)
            put("name", account.substringBefore('@'))
        })
    }
    route("POST", AccountPaths.TRUECALLER_AUTHORIZE) { call ->
        call.body.text("codeChallenge")
        ok(buildJsonObject { put("code", call.state.accounts().issueTrueCallerCode(call.body.text("phone"))) })
    }
    route("POST", AccountPaths.TRUECALLER_VERIFY) { call ->
        call.body.text("code_verifier")
        call.body.text("deviceId")
        call.login(call.state.accounts().phoneForTrueCallerCode(call.body.text("code")))
    }
    route("GET", AccountPaths.LANGUAGES, authorized { call, userId ->
        ok(call.state.accounts().languagesFor(call.state.accounts().account(userId)))
    })
    route("POST", AccountPaths.LANGUAGES, authorized { call, userId ->
        val langId = call.body.text("langId").toLong()
        requireNotNull(call.state.accounts().language(langId)) { "No language $langId" }
        call.state.accounts().account(userId).languageId = langId
        ok()
    })
    route("GET", AccountPaths.EXPERIMENTS, authorized { call, userId -> ok(call.state.accounts().experiments(userId)) })
    route("GET", AccountPaths.USER_STATE, authorized { call, userId ->
        // A settled payment changes the user's state; otherwise the account's own state stands.
        val subscription = call.state.payments.subscriptions[userId]
        ok(buildJsonObject { put("subStat", subscription?.state ?: call.state.accounts().account(userId).userState) })
    })
    for (path in listOf(AccountPaths.CODECS, AccountPaths.ANALYTIC_IDS)) {
        route("POST", path, authorized { call, userId ->
            requireNotNull(call.body) { "empty body" }
            call.state.record(path, Received(userId, call.headers, call.body))
            ok()
        })
    }
    route("GET", AccountPaths.GLOBAL_CONFIG) { call -> ok(call.state.accounts().globalConfig) }
    route("GET", AccountPaths.APP_UPDATE) { call -> ok(call.state.accounts().appUpdate) }
    route("GET", AccountPaths.FRESHDESK, authorized { call, userId ->
        ok(call.state.accounts().account(userId).supportIdentity())
    })
    route("POST", AccountPaths.FRESHDESK, authorized { call, userId ->
        val account = call.state.accounts().account(userId)
        account.restoreId = call.body.text("rid")
        ok(account.supportIdentity())
    })
}

private fun AccountStore.Account.supportIdentity(): JsonElement = buildJsonObject {
    put("rid", restoreId)
    put("mb", phone)
    put("cnc", countryCode)
}
