// Stands in for the app's backend (not to be had): plans, payment methods, orders whose status moves,
// subscription details, resume and cancel, transaction history and the user profile. The payment
// gateway's own server is not here either: an order is settled only when its result is posted to
// ORDER_NOTIFY (what the gateway's webhook does), so no order completes by itself.
package backend

import billing.kratos.data.PlayPurchases

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

private const val DAY_MS = 24L * 60 * 60 * 1000

/** The payment side of the backend's data, seeded from the "payment" part of seed.json. */
class PaymentStore(seed: JsonObject) {
    enum class Status { CREATED, INITIATED, COMPLETED, FAILED }

    class Order(val id: String, val userId: Int, val plan: JsonObject, @Volatile var status: Status, @Volatile var completedAt: Long = 0)

    class Subscription(
        val state: String,
        val plan: String? = null,
        val vendor: String? = null,
        val validUntil: Long = 0,
        val mandateActive: Boolean = false,
    )

    private val payment = seed["payment"]?.jsonObject ?: JsonObject(emptyMap())

    val plans: List<JsonObject> = payment["plans"]?.jsonArray?.map { it.jsonObject }.orEmpty()
    val methods: JsonElement = payment["methods"] ?: JsonObject(emptyMap())
    val upiHandles: List<String> = methods.jsonObject["hnd"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
    val cancellation: JsonObject = payment["cancellation"]?.jsonObject ?: JsonObject(emptyMap())
    val profiles: Map<Int, JsonObject> =
        payment["profiles"]?.jsonArray?.associate { it.jsonObject.getValue("id").jsonPrimitive.int to it.jsonObject }.orEmpty()

    val orders = ConcurrentHashMap<String, Order>()
    val subscriptions = ConcurrentHashMap<Int, Subscription>()
    val transactions = ConcurrentHashMap<Int, MutableList<JsonObject>>()
    val cancelReasons = ConcurrentHashMap<Int, String>()
    val endedSessions = ConcurrentHashMap.newKeySet<String>()
    private val orderCount = AtomicInteger()

    init {
        payment["subscriptions"]?.jsonArray?.forEach {
            val s = it.jsonObject
            subscriptions[s.getValue("userId").jsonPrimitive.int] = Subscription(
                state = s.getValue("subStat").jsonPrimitive.content,
                plan = s["plan"]?.jsonPrimitive?.content,
                vendor = s["pvend"]?.jsonPrimitive?.content,
                validUntil = s["validDays"]?.jsonPrimitive?.long?.let { days -> System.currentTimeMillis() + days * DAY_MS } ?: 0,
                mandateActive = s["mdActv"]?.jsonPrimitive?.content == "true",
            )
        }
        payment["transactions"]?.jsonArray?.forEach {
            val t = it.jsonObject
            transactions.getOrPut(t.getValue("userId").jsonPrimitive.int) { mutableListOf() }.add(t)
        }
    }

    fun subscription(userId: Int): Subscription = subscriptions[userId] ?: Subscription("TRIAL_ELIGIBLE")

    fun createOrder(userId: Int, plan: JsonObject): Order {
        val order = Order("order-${orderCount.incrementAndGet()}", userId, plan, Status.CREATED)
        orders[order.id] = order
        return order
    }

    /** The first status check finds the payment started; after that the status holds until the gateway settles it. */
    fun checkStatus(order: Order): Order = order.apply {
        synchronized(this) { if (status == Status.CREATED) status = Status.INITIATED }
    }

    /** The gateway's result: a charged order makes the user premium on its plan; either way a transaction is kept. */
    fun settle(order: Order, charged: Boolean, vendor: String = "JUSPAY") {
        synchronized(order) {
            require(order.status == Status.CREATED || order.status == Status.INITIATED) { "order ${order.id} already settled" }
            order.status = if (charged) Status.COMPLETED else Status.FAILED
            order.completedAt = System.currentTimeMillis()
        }
        val planId = order.plan.getValue("id").jsonPrimitive.content
        if (charged) {
            val days = order.plan["dur"]?.jsonPrimitive?.content?.filter { it.isDigit() }?.toLongOrNull() ?: 30
            subscriptions[order.userId] = Subscription(
                state = "PREMIUM_ACTIVE",
                plan = order.plan["tlt"]?.jsonPrimitive?.content,
                vendor = vendor,
                validUntil = order.completedAt + days * DAY_MS,
                mandateActive = true,
            )
        }
        transactions.getOrPut(order.userId) { mutableListOf() }.add(buildJsonObject {
            put("userId", order.userId)
            put("txnId", order.id)
            put("tlt", order.plan["tlt"] ?: JsonPrimitive(planId))
            put("amt", order.plan["dprc"] ?: order.plan["prc"] ?: JsonPrimitive("0"))
            put("curr", order.plan["curr"] ?: JsonPrimitive("\u20b9"))
            put("ts", order.completedAt)
            put("stat", if (charged) "SUCCESS" else "FAILED")
            // The .invalid top-level name is reserved and never resolves, so no invoice can be
            // fetched from this link.
            if (charged) put("invurl", "https://invoices.invalid/${order.id}.pdf")
        })
    }
}

private fun Call.plan(id: String?): JsonObject =
    requireNotNull(state.payments.plans.firstOrNull { it["id"]?.jsonPrimitive?.content == id }) { "unknown plan $id" }

private fun Call.order(id: String?): PaymentStore.Order =
    requireNotNull(state.payments.orders[id]) { "unknown order $id" }

private fun Call.bodyField(name: String): String? = body?.jsonObject?.get(name)?.jsonPrimitive?.content

/** The account's user state (what the user-state endpoint answers) follows the subscription. */
private fun Call.publishState(userId: Int) {
    runCatching { state.accounts().account(userId) }.getOrNull()?.userState = state.payments.subscription(userId).state
}

private fun PaymentStore.Subscription.isActive(now: Long) =
    state.startsWith("PREMIUM") && (validUntil == 0L || validUntil > now)

internal fun BackendServer.installPaymentRoutes() {
    route("GET", BackendPaths.PLANS, authorized { call, _ -> ok(JsonArray(call.state.payments.plans)) })
    route("GET", BackendPaths.PAYMENT_METHODS, authorized { call, _ -> ok(call.state.payments.methods) })
    route("GET", BackendPaths.CUSTOMER, authorized { call, userId ->
        ok(buildJsonObject {
            put("custId", "cust-$userId")
            put("juspClientToken", "client-token-$userId")
            put("endTimeEpoch", (System.currentTimeMillis() + 15 * 60 * 1000).toString())
        })
    })
    // A UPI id is name@handle with one of the handles the methods list offers.
    route("GET", BackendPaths.VALIDATE_UPI, authorized { call, _ ->
        val vpa = call.query["vpa"].orEmpty()
        val name = vpa.substringBefore('@', "")
        val valid = name.isNotBlank() && "@" + vpa.substringAfter('@', "") in call.state.payments.upiHandles
        ok(buildJsonObject { put("validityStatus", if (valid) 1 else 0) })
    })
    route("POST", BackendPaths.RESUME_SUBSCRIPTION, authorized { call, userId ->
        val current = call.state.payments.subscription(userId)
        if (current.state != "PAUSED" && current.state != "PREMIUM_MANDATE_CANCELED") {
            envelope(400, "No paused subscription")
        } else {
            call.state.payments.subscriptions[userId] =
                PaymentStore.Subscription("PREMIUM_ACTIVE", current.plan, current.vendor, current.validUntil, mandateActive = true)
            call.publishState(userId)
            ok()
        }
    })
    // An active plan with its mandate running cannot be bought again (409, PaymentMandateActiveOrInitException).
    route("POST", BackendPaths.CREATE_ORDER, authorized { call, userId ->
        val plan = call.plan(call.bodyField("planId") ?: call.bodyField("productId"))
        val current = call.state.payments.subscription(userId)
        if (current.isActive(System.currentTimeMillis()) && current.mandateActive) {
            envelope(409, "Mandate already active")
        } else {
            val order = call.state.payments.createOrder(userId, plan)
            ok(buildJsonObject {
                put("cid", userId)
                put("oid", order.id)
                put("custTkn", "cust-token-${order.id}")
                put("qr", "upi://pay?pa=merchant@upi&tr=${order.id}&am=${plan["dprc"]?.jsonPrimitive?.content ?: "0"}")
            })
        }
    })
    route("GET", BackendPaths.ORDER_STATUS, authorized { call, userId ->
        val order = call.order(call.query["oid"])
        require(order.userId == userId) { "unknown order ${order.id}" }
        call.state.payments.checkStatus(order)
        ok(buildJsonObject {
            put("orderUid", order.id)
            put("status", order.status.name)
            put("mstatus", when (order.status) {
                PaymentStore.Status.COMPLETED -> "ACTIVE"
                PaymentStore.Status.FAILED -> "FAILURE"
                else -> "CREATED"
            })
            if (order.completedAt != 0L) put("ts", order.completedAt.toString())
        })
    })
    // The payment gateway's webhook: {"oid": ..., "result": "CHARGED" | "FAILED"}.
    route("POST", BackendPaths.ORDER_NOTIFY) { call ->
        val order = call.order(call.bodyField("oid"))
        call.state.payments.settle(order, charged = call.bodyField("result") == "CHARGED")
        call.publishState(order.userId)
        ok()
    }
    // A Play purchase counts only when Google Play (its stand-in) completed it for the order's plan.
    route("POST", BackendPaths.VERIFY_ORDER, authorized { call, userId ->
        val order = call.order(call.bodyField("oid"))
        val product = PlayPurchases.productOf(call.bodyField("purchaseToken").orEmpty())
        if (order.userId != userId || product == null || product != order.plan["id"]?.jsonPrimitive?.content) {
            envelope(400, "Purchase token not recognised")
        } else {
            call.state.payments.settle(order, charged = true, vendor = "GPLAY")
            call.publishState(userId)
            ok(buildJsonObject {
                put("oid", order.id)
                put("subStat", call.state.payments.subscription(userId).state)
            })
        }
    })
    // Restoring moves a plan that Google Play sold to the signed-in user.
    route("POST", BackendPaths.RESTORE_PURCHASE, authorized { call, userId ->
        val token = call.bodyField("purchaseToken").orEmpty()
        val product = PlayPurchases.productOf(token)
        if (product == null || product != call.bodyField("skuId")) {
            envelope(404, "No purchase to restore")
        } else {
            val order = call.state.payments.createOrder(userId, call.plan(product))
            call.state.payments.settle(order, charged = true, vendor = "GPLAY")
            call.publishState(userId)
            ok(buildJsonObject {
                put("oid", order.id)
                put("subStat", call.state.payments.subscription(userId).state)
            })
        }
    })

    route("GET", BackendPaths.PROFILE, authorized { call, userId ->
        ok(requireNotNull(call.state.payments.profiles[userId]) { "no profile for user $userId" })
    })
    route("GET", BackendPaths.SUBSCRIPTION, authorized { call, userId ->
        val s = call.state.payments.subscription(userId)
        val now = System.currentTimeMillis()
        val state = if (s.state.startsWith("PREMIUM") && !s.isActive(now)) "NON_PREMIUM" else s.state
        ok(buildJsonObject {
            put("subStat", state)
            s.plan?.let { put("plan", it) }
            s.vendor?.let { put("pvend", it) }
            if (s.validUntil != 0L) {
                put("valEp", s.validUntil)
                put("valdTxt", "Valid for ${((s.validUntil - now) / DAY_MS).coerceAtLeast(0)} more days")
            }
            put("mdActv", s.mandateActive)
            put("cta", if (state.startsWith("PREMIUM")) "Manage" else "Subscribe")
        })
    })
    route("POST", BackendPaths.LOGOUT, authorized { call, _ ->
        call.state.payments.endedSessions += requireNotNull(call.header("sessionId")) { "sessionId missing" }
        ok()
    })
    route("GET", BackendPaths.DELETE_HASH, authorized { _, userId -> ok(JsonPrimitive("del-$userId-${System.nanoTime()}")) })

    route("GET", BackendPaths.CANCEL_SUBSCRIPTION, authorized { call, userId ->
        val s = call.state.payments.subscription(userId)
        val daysLeft = if (s.validUntil == 0L) 0 else (s.validUntil - System.currentTimeMillis()) / DAY_MS
        ok(JsonObject(call.state.payments.cancellation + ("remdys" to JsonPrimitive(daysLeft.coerceAtLeast(0).toString()))))
    })
    // Cancelling stops the mandate: the plan runs to its end date and is not renewed.
    route("POST", BackendPaths.CANCEL_SUBSCRIPTION, authorized { call, userId ->
        val reason = requireNotNull(call.bodyField("feedbackData")) { "feedbackData missing" }
        val s = call.state.payments.subscription(userId)
        if (!s.isActive(System.currentTimeMillis()) || !s.mandateActive) {
            envelope(400, "No active subscription to cancel")
        } else {
            call.state.payments.subscriptions[userId] =
                PaymentStore.Subscription("PREMIUM_MANDATE_CANCELED", s.plan, s.vendor, s.validUntil, mandateActive = false)
            call.state.payments.cancelReasons[userId] = reason
            call.publishState(userId)
            ok()
        }
    })
    route("GET", BackendPaths.TRANSACTIONS, authorized { call, userId ->
        ok(JsonArray(call.state.payments.transactions[userId].orEmpty().toList()))
    })
}
