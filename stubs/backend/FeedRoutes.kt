// Stands in for the app's backend (not to be had): a show's episode feed, its series info and share text,
// suggestions after a show, and the likes, bookmarks (the user's "my_list") and progress the player reports
// (a watched show goes to the user's "watch_history"; each changes what the next call returns). Seeded from seed.json:
// each show in "shows" with its title, genre and episode count, "feedDefaults" (how many of the first episodes are
// free, the rest being "locked"), and "feed", which per show may set these, the page size and the next show.
package backend

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

object FeedPaths {
    const val EPISODES = "/feed/v1/episodes"
    const val INFO = "/feed/v1/info"
    const val SHARE = "/feed/v1/share"
    const val SUGGESTED = "/feed/v1/suggested"
    const val BOOKMARK = "/feed/v1/bookmark"
    const val LIKE = "/feed/v1/like"
    const val WATCHED = "/feed/v1/watched"
    const val COMPLETED = "/feed/v1/completed"
}

class FeedStore(seed: JsonObject) {
    class Show(val id: String, val json: JsonObject) {
        val title = json.getValue("title").jsonPrimitive.content
        val episodeCount = json.getValue("episodes").jsonPrimitive.int
        val freeEpisodes = json.getValue("freeEpisodes").jsonPrimitive.int
        val pageSize = json["pageSize"]?.jsonPrimitive?.int ?: 10

        fun contentId(index: Int) = "$id-e$index"

        fun type(index: Int) = if (index <= freeEpisodes) "free" else "locked"
    }

    /**
     * Every show in "shows": its title, genre and episode count (watchInfo.totalEpisodes) from there, free episodes
     * from "feedDefaults", and whatever its "feed" entry gives over these.
     */
    val shows: Map<String, Show> = seed["shows"]?.jsonArray.orEmpty().map { it.jsonObject }.associate { listed ->
        val id = listed.getValue("id").jsonPrimitive.content
        val derived = buildJsonObject {
            put("title", listed.getValue("title"))
            listed["metadata"]?.jsonObject?.get("genre")?.let { put("genre", it) }
            put("episodes", listed.getValue("watchInfo").jsonObject.getValue("totalEpisodes").jsonPrimitive.content.toInt())
        }
        val feed = seed["feed"]?.jsonObject?.get(id)?.jsonObject.orEmpty()
        id to Show(id, JsonObject(derived + seed["feedDefaults"]?.jsonObject.orEmpty() + feed))
    }

    /** Per user: liked content ids, last watched episode index by show. Bookmarks are the user's "my_list". */
    private val likes = ConcurrentHashMap<Int, MutableSet<String>>()
    private val lastWatched = ConcurrentHashMap<Int, MutableMap<String, Int>>()

    fun show(id: String): Show = requireNotNull(shows[id]) { "No show $id" }

    fun liked(userId: Int) = likes.getOrPut(userId) { ConcurrentHashMap.newKeySet() }

    fun lastWatched(userId: Int) = lastWatched.getOrPut(userId) { ConcurrentHashMap() }

    fun likeCount(contentId: String) = likes.values.count { contentId in it }

    /** [videoUrl]: the stand-in's own video file, one for every episode. */
    fun episode(show: Show, index: Int, userId: Int, videoUrl: String): JsonElement = buildJsonObject {
        val contentId = show.contentId(index)
        put("index", index)
        put("contentId", contentId)
        put("epsUrl", videoUrl)
        put("epsTitle", "Episode $index")
        put("subTxt", "${show.title} - Episode $index")
        // The .example top-level name is reserved and never resolves, so no thumbnail loads from
        // these links; the same holds for the show images and share link further down.
        put("thumb", "https://img.example/${show.id}/e$index.jpg")
        put("lkd", contentId in liked(userId))
        put("lkCnt", likeCount(contentId).toString())
        put("type", show.type(index))
    }
}

/** The My List list that a bookmark adds the show to. */
private const val MY_LIST = "my_list"

/** The list that a watched show goes to. */
private const val WATCH_HISTORY = "watch_history"

private fun JsonElement?.field(name: String): JsonElement =
    requireNotNull(this?.jsonObject?.get(name)) { "missing $name" }

internal fun BackendServer.installFeedRoutes() {
    val store = FeedStore(state.seed)
    val myLists = state.data(MY_LIST_STORE, ::MyListStore)
    route("GET", FeedPaths.EPISODES, authorized { call, userId ->
        val show = store.show(requireNotNull(call.query["showId"]) { "missing showId" })
        val cursor = call.query["cursor"]?.toIntOrNull()
        val indexes = (1..show.episodeCount).toList()
        val window = when (call.query["direction"]) {
            "previous" -> indexes.filter { cursor == null || it < cursor }.takeLast(show.pageSize)
            else -> indexes.filter { cursor == null || it > cursor }.take(show.pageSize)
        }
        val videoUrl = "http://${call.header("Host")}${MediaPaths.EPISODE}"
        page(window.map { store.episode(show, it, userId, videoUrl) }, 0, show.pageSize)
    })
    route("GET", FeedPaths.INFO, authorized { call, userId ->
        val show = store.show(requireNotNull(call.query["showId"]) { "missing showId" })
        ok(buildJsonObject {
            put("showTitle", show.title)
            put("genre", show.json["genre"]?.jsonPrimitive?.content)
            put("epCount", show.episodeCount)
            store.lastWatched(userId)[show.id]?.let { put("lstWtch", it) }
            show.json["nextShowId"]?.let { put("nextShowId", it) }
            show.json["nextShowTitle"]?.let { put("nextShowTitle", it) }
            put("pageSize", show.pageSize)
            put("bMark", myLists.contains(userId, MY_LIST, show.id))
            put("bMarkCnt", myLists.count(MY_LIST, show.id).toString())
            put("data", buildJsonArray {
                for (index in 1..show.episodeCount) add(buildJsonObject {
                    put("index", index)
                    put("contentId", show.contentId(index))
                    put("epsTitle", "Episode $index")
                    put("thumb", "https://img.example/${show.id}/e$index.jpg")
                    put("type", show.type(index))
                })
            })
        })
    })
    route("GET", FeedPaths.SHARE, authorized { call, _ ->
        val show = store.show(requireNotNull(call.query["showId"]) { "missing showId" })
        ok(buildJsonObject {
            put("txt", "Watch ${show.title} on the app: https://app.example/shows/${show.id}")
            put("img", "https://img.example/${show.id}.jpg")
        })
    })
    route("POST", FeedPaths.SUGGESTED, authorized { call, _ ->
        val exclude = call.body.field("excludeShowIds").jsonArray.map { it.jsonPrimitive.content }.toSet()
        val shows = store.shows.values.filter { it.id !in exclude }.map { show ->
            buildJsonObject {
                put("id", show.id)
                put("title", show.title)
                put("imageUrl", "https://img.example/${show.id}.jpg")
                put("metadata", buildJsonObject {
                    put("genre", show.json["genre"]?.jsonPrimitive?.content)
                    put("tags", JsonArray(emptyList()))
                })
            }
        }
        page(shows, call.body.field("page").jsonPrimitive.int, call.body.field("size").jsonPrimitive.int)
    })
    route("POST", FeedPaths.BOOKMARK, authorized { call, userId ->
        val showId = store.show(call.body.field("showId").jsonPrimitive.content).id
        val add = call.body.field("add").jsonPrimitive.boolean
        if (add) myLists.add(userId, MY_LIST, showId) else myLists.remove(userId, MY_LIST, showId)
        ok(buildJsonObject {
            put("bMark", myLists.contains(userId, MY_LIST, showId))
            put("bMarkCnt", myLists.count(MY_LIST, showId).toString())
        })
    })
    route("POST", FeedPaths.LIKE, authorized { call, userId ->
        val contentId = call.body.field("contentId").jsonPrimitive.content
        if (call.body.field("lk").jsonPrimitive.boolean) store.liked(userId).add(contentId) else store.liked(userId).remove(contentId)
        ok(buildJsonObject {
            put("lkd", contentId in store.liked(userId))
            put("lkCnt", store.likeCount(contentId).toString())
        })
    })
    route("POST", FeedPaths.WATCHED, authorized { call, userId ->
        val show = store.show(call.body.field("showId").jsonPrimitive.content)
        require(call.body.field("pos").jsonPrimitive.long >= 0) { "negative position" }
        store.lastWatched(userId)[show.id] = call.body.field("idx").jsonPrimitive.int
        myLists.add(userId, WATCH_HISTORY, show.id)
        call.state.record(FeedPaths.WATCHED, Received(userId, call.headers, call.body))
        ok()
    })
    route("POST", FeedPaths.COMPLETED, authorized { call, userId ->
        store.show(call.body.field("showId").jsonPrimitive.content)
        call.state.record(FeedPaths.COMPLETED, Received(userId, call.headers, call.body))
        ok()
    })
}
