// Stands in for the app's backend (not to be had): sign-in with an OTPless token or a Truecaller code that
// this stand-in issued itself (it plays OTPless's service too: the code texted to a phone, printed here, and its
// check), and the signed-in user's settings: content language, A/B experiments, subscription state, global config,
// app update and the support-chat identity. Seeded from seed.json "accounts" (phone, user id, state, country code),
// "languages", "experiments", "globalConfig" and "appUpdate".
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

    /** Texts a new 4-digit code to [phone]: the SMS is printed, as the phone would show it. */
    fun sendCode(phone: String) {
        val code = "%04d".format(Random.nextInt(10_000))
        sentCodes[phone] = code
        println("SMS to $phone: $code is your OTP")
    }

    /** The code texted to [phone] last, as its SMS shows it. */
    fun sentCode(phone: String): String? = sentCodes[phone]

    /** The OTPless token for [phone] when [code] is the one texted to it last (each code signs in once); else null. */
    fun checkCode(phone: String, code: String): String? = if (sentCodes.remove(phone, code)) issueOtplessToken(phone) else null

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
fun BackendState.accounts(): AccountStore = stores.getOrPut(this) { AccountStore(seed) }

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
        call.state.accounts().sendCode(call.body.text("phone"))
        ok()
    }
    route("POST", AccountPaths.OTPLESS_CHECK_CODE) { call ->
        call.state.accounts().checkCode(call.body.text("phone"), call.body.text("otp"))
            ?.let { ok(buildJsonObject { put("token", it) }) } ?: envelope(401, "Invalid OTP")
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
