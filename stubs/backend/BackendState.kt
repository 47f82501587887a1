// Stands in for the app's backend (not to be had): its in-memory data, seeded from seed.json beside this file.
package backend

import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** A request the server accepted, as the tests read it back. */
class Received(val userId: Int, val headers: Map<String, String>, val body: JsonElement?)

class BackendState(val seed: JsonObject) {
    class User(val id: Int, val suspended: Boolean)

    val users: Map<Int, User>
    private val accessTokens = ConcurrentHashMap<String, Int>()
    private val refreshTokens = ConcurrentHashMap<String, Int>()
    private val issued = AtomicInteger()
    private val received = ConcurrentHashMap<String, MutableList<Received>>()
    private val failures = ConcurrentHashMap<String, Int>()
    private val featureData = ConcurrentHashMap<String, Any>()
    val payments = PaymentStore(seed)

    init {
        val seededUsers = seed.getValue("users").jsonArray.map { it.jsonObject }
        users = seededUsers.associate {
            val id = it.getValue("id").jsonPrimitive.int
            accessTokens[it.getValue("accessToken").jsonPrimitive.content] = id
            refreshTokens[it.getValue("refreshToken").jsonPrimitive.content] = id
            id to User(id, it.getValue("suspended").jsonPrimitive.boolean)
        }
    }

    fun userForAccessToken(token: String): Int? = accessTokens[token]

    fun userForRefreshToken(token: String): Int? = refreshTokens[token]

    /** New tokens for the user; the refresh token that was used stops working. */
    fun rotateTokens(oldRefreshToken: String, userId: Int): Pair<String, String> {
        refreshTokens.remove(oldRefreshToken)
        val n = issued.incrementAndGet()
        val access = "access-$userId-$n"
        val refresh = "refresh-$userId-$n"
        accessTokens[access] = userId
        refreshTokens[refresh] = userId
        return access to refresh
    }

    /** A feature's own mutable data (e.g. a user's list), made from the seed on first use. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> data(name: String, init: (JsonObject) -> T): T = featureData.getOrPut(name) { init(seed) } as T

    fun record(path: String, request: Received) {
        received.getOrPut(path) { CopyOnWriteArrayList() }.add(request)
    }

    fun received(path: String): List<Received> = received[path].orEmpty()

    /** The next request to [path] fails with [status]. */
    fun failNext(path: String, status: Int) {
        failures[path] = status
    }

    fun takeFailure(path: String): Int? = failures.remove(path)

    companion object {
        /** seed.json from stubs/backend, found from the working directory or one of its parents. */
        fun fromSeedFile(): BackendState {
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val seed = File(dir, "stubs/backend/seed.json")
                if (seed.isFile) return BackendState(Json.parseToJsonElement(seed.readText()).jsonObject)
                dir = dir.parentFile
            }
            error("stubs/backend/seed.json not found above ${System.getProperty("user.dir")}")
        }
    }
}
