// Stands in for the app's backend (not to be had): a small HTTP server on a free loopback port, in memory,
// answering in the envelope the app's repositories decode ({code, message, data}; paged data as in
// PaginatedBaseData). Features add their endpoints to the route table in installRoutes below.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** One request as a handler sees it. */
class Call(
    val state: BackendState,
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: JsonElement?,
) {
    fun header(name: String): String? = headers[name.lowercase()]

    /** The user the bearer token belongs to, or null when it is missing or not (or no longer) valid. */
    val userId: Int?
        get() = header("Authorization")?.removePrefix("Bearer ")?.let(state::userForAccessToken)
}

class Reply(val status: Int, val body: JsonElement, val headers: Map<String, String> = emptyMap())

typealias Handler = (Call) -> Reply

fun envelope(status: Int, message: String, data: JsonElement = JsonNull, code: Int = status): Reply =
    Reply(status, buildJsonObject {
        put("code", code)
        put("message", message)
        put("data", data)
    })

fun ok(data: JsonElement = JsonNull): Reply = envelope(200, "OK", data)

/** One page of [items] (page numbers from 0), in the data shape of PaginatedBaseData. */
fun page(items: List<JsonElement>, page: Int, size: Int): Reply {
    val from = (page * size).coerceAtMost(items.size)
    val to = (from + size).coerceAtMost(items.size)
    val totalPages = if (size <= 0) 0 else (items.size + size - 1) / size
    return ok(buildJsonObject {
        put("content", JsonArray(items.subList(from, to)))
        put("page", page)
        put("size", size)
        put("totalElements", items.size)
        put("totalPages", totalPages)
        put("last", page >= totalPages - 1)
    })
}

/** Runs [handler] for a signed-in user; any other caller gets 401, which makes the app refresh its token. */
fun authorized(handler: (Call, Int) -> Reply): Handler = { call ->
    call.userId?.let { handler(call, it) }
        ?: envelope(401, "Unauthorized").let { Reply(it.status, it.body, mapOf("WWW-Authenticate" to "Bearer")) }
}

class BackendServer(val state: BackendState = BackendState.fromSeedFile()) {
    private val routes = HashMap<String, Handler>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    init {
        installRoutes()
        server.executor = Executors.newFixedThreadPool(4)
        server.createContext("/") { exchange -> exchange.use { serve(it) } }
        server.createContext(MediaPaths.EPISODE) { exchange -> exchange.use { serveEpisodeVideo(it) } }
        server.createContext(MediaPaths.EXPLORE) { exchange -> exchange.use { serveExploreVideo(it) } }
    }

    /** The route table: each feature's file adds its handlers here. */
    private fun installRoutes() {
        installAuthRoutes()
        installAnalyticsRoutes()
        installFeedRoutes()
        installAccountRoutes()
        installMyListRoutes()
        installDiscoveryRoutes()
        installPaymentRoutes()
        installNeuronetRoutes()
        installMoEngageRoutes()
    }

    fun route(method: String, path: String, handler: Handler) {
        routes["$method $path"] = handler
    }

    /** The base URL the app is pointed at, with a trailing slash. */
    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val reply = try {
            val handler = routes["${exchange.requestMethod} $path"]
            val failure = state.takeFailure(path)
            when {
                handler == null -> envelope(404, "No route for ${exchange.requestMethod} $path")
                failure != null -> envelope(failure, "Injected failure")
                else -> handler(call(exchange, path))
            }
        } catch (e: Exception) {
            envelope(if (e is IllegalArgumentException) 400 else 500, e.message ?: e.toString())
        }
        val bytes = Json.encodeToString(JsonElement.serializer(), reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun call(exchange: HttpExchange, path: String): Call {
        val text = exchange.requestBody.readBytes().decodeToString()
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val parts = it.split('=', limit = 2)
            URLDecoder.decode(parts[0], "UTF-8") to URLDecoder.decode(parts.getOrElse(1) { "" }, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { (name, values) -> name.lowercase() to values.first() }
        val body = if (text.isBlank()) null else Json.parseToJsonElement(text)
        return Call(state, exchange.requestMethod, path, query, headers, body)
    }
}

/** Starts the stand-in and prints its base URL (the README's start command). */
fun main() {
    val server = BackendServer().start()
    println("Backend stand-in at ${server.url}  (run the app with -Dapp.baseUrl=${server.url})")
}
