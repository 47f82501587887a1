// Stands in for the app's backend (not to be had): home layout and categories, section pages, single shows,
// search and the explore feed, over the shows in seed.json. Marking an explore show as watched makes it the
// user's continue-watching show.
package backend

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The discovery data of one server: the seed, and each user's continue-watching show. */
private class DiscoveryData(seed: JsonObject) {
    val shows: Map<String, JsonObject> =
        seed.getValue("shows").jsonArray.associate { it.jsonObject.getValue("id").jsonPrimitive.content to it.jsonObject }
    val sections: Map<String, JsonObject> =
        seed.getValue("sections").jsonArray.associate { it.jsonObject.getValue("id").jsonPrimitive.content to it.jsonObject }
    val home: JsonObject = seed.getValue("home").jsonObject
    val search: JsonObject = seed.getValue("search").jsonObject
    val explore: JsonObject = seed.getValue("explore").jsonObject
    val continueWatching = ConcurrentHashMap<Int, String>().apply {
        home.getValue("continueWatching").jsonObject.forEach { (user, show) -> put(user.toInt(), show.jsonPrimitive.content) }
    }

    fun show(id: String): JsonObject = shows[id] ?: throw NoSuchElementException(id)

    /** A section item as a mixed card: type 0 a show, type 1 an aggregated card with its shows. */
    fun card(item: JsonObject): JsonElement = item["aggregate"]?.jsonObject?.let { aggregate ->
        buildJsonObject {
            put("type", 1)
            put("cardDetails", buildJsonObject {
                aggregate.filterKeys { it != "shows" }.forEach { (key, value) -> put(key, value) }
                put("shows", JsonArray(aggregate.getValue("shows").jsonArray.map { show(it.jsonPrimitive.content) }))
            })
        }
    } ?: buildJsonObject {
        put("type", 0)
        put("cardDetails", show(item.getValue("show").jsonPrimitive.content))
    }
}

private fun Call.int(name: String, default: Int): Int = query[name]?.toIntOrNull() ?: default

internal fun BackendServer.installDiscoveryRoutes() {
    val data = DiscoveryData(state.seed)

    route("GET", BackendPaths.HOME_LAYOUT, authorized { _, _ ->
        ok(buildJsonObject { put("sections", data.home.getValue("layout")) })
    })
    route("GET", BackendPaths.HOME_CATEGORIES, authorized { _, _ ->
        ok(buildJsonObject { put("categories", data.home.getValue("categories")) })
    })
    route("GET", BackendPaths.SUGGESTED_POPUP, authorized { _, _ ->
        val popup = data.home.getValue("suggestedPopup").jsonObject
        ok(buildJsonObject {
            put("show", data.show(popup.getValue("show").jsonPrimitive.content))
            put("dismissVisible", popup.getValue("dismissVisible").jsonPrimitive.boolean)
        })
    })

    for ((id, section) in data.sections) {
        route("GET", BackendPaths.section(id), authorized { call, _ ->
            val cards = section.getValue("items").jsonArray.map { data.card(it.jsonObject) }
            page(cards, call.int("page", 0), call.int("size", 10))
        })
        route("GET", BackendPaths.sectionShow(id), authorized { _, _ ->
            ok(section["show"]?.let { data.show(it.jsonPrimitive.content) } ?: JsonNull)
        })
    }
    // "cw" is the show the user last watched; a user who has watched nothing gets no show.
    for (id in data.shows.keys + BackendPaths.CONTINUE_WATCHING) {
        route("GET", BackendPaths.show(id), authorized { _, userId ->
            val showId = if (id == BackendPaths.CONTINUE_WATCHING) data.continueWatching[userId] else id
            if (showId == null) ok() else ok(data.show(showId))
        })
    }

    route("GET", BackendPaths.SEARCH_INIT, authorized { _, _ -> ok(data.search) })
    // Matches the title, genre or a tag, ignoring case.
    route("GET", BackendPaths.SEARCH_QUERY, authorized { call, _ ->
        val q = requireNotNull(call.query["q"]) { "q missing" }.trim().lowercase()
        val matches = data.shows.values.filter { show ->
            val metadata = show["metadata"]?.jsonObject
            val words = listOfNotNull(show.getValue("title").jsonPrimitive.content, metadata?.get("genre")?.jsonPrimitive?.content) +
                metadata?.get("tags")?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            q.isNotEmpty() && words.any { q in it.lowercase() }
        }
        page(matches, call.int("page", 0), call.int("size", 10))
    })

    // The feed repeats the seeded episodes without end, [size] a page; an interstitial comes before the episode
    // that follows every interstitialEvery episodes, counted on from the interstitialCounter the app sends.
    route("GET", BackendPaths.EXPLORE_FEED, authorized { call, userId ->
        val page = call.int("page", 0)
        val size = call.int("size", 10)
        val every = data.explore.getValue("interstitialEvery").jsonPrimitive.int
        var counter = call.int("interstitialCounter", 0)
        val feed = data.explore.getValue("feed").jsonArray
        val interstitial = data.explore.getValue("interstitial").jsonObject
        val items = ArrayList<JsonElement>()
        var index = page * size
        while (index < (page + 1) * size) {
            if (counter >= every) {
                counter = 0
                items += buildJsonObject {
                    put("type", "1")
                    put("data", buildJsonObject {
                        put("text", interstitial.getValue("text"))
                        put("cta", interstitial.getValue("cta"))
                        put("data", JsonArray(interstitial.getValue("shows").jsonArray.map { data.show(it.jsonPrimitive.content) }))
                    })
                }
                continue
            }
            val entry = feed[index % feed.size].jsonObject
            items += buildJsonObject {
                put("type", "0")
                put("data", buildJsonObject {
                    put("index", index)
                    // The episode plays the backend's explore video.
                    val video = JsonPrimitive("http://${call.header("Host")}${MediaPaths.EXPLORE}")
                    put("contentInfo", JsonObject(entry.getValue("episode").jsonObject + ("epsUrl" to video)))
                    put("showInfo", data.show(entry.getValue("show").jsonPrimitive.content))
                })
            }
            index++
            counter++
        }
        ok(buildJsonObject {
            put("content", JsonArray(items))
            put("requestId", "explore-$userId-$page")
            put("page", page)
            put("size", size)
        })
    })
    route("POST", BackendPaths.EXPLORE_WATCHED, authorized { call, userId ->
        val body = requireNotNull(call.body) { "empty body" }.jsonObject
        val showId = requireNotNull(body["showId"]?.jsonPrimitive?.content) { "showId missing" }
        data.show(showId)
        data.continueWatching[userId] = showId
        call.state.record(BackendPaths.EXPLORE_WATCHED, Received(userId, call.headers, body))
        ok()
    })
}
