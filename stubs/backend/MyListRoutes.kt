// Stands in for the app's backend (not to be had): My List, the user's saved shows and watch history,
// and the section content endpoint that serves their shows page by page. A removal changes what the
// next call returns. Seeded from seed.json: "shows" (the catalogue), "myListLayout" (the tabs) and
// "myLists" (per user id, the show ids of each list).
package backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

object MyListPaths {
    const val LAYOUT = "/mylist/v1/layout"
    const val REMOVE = "/mylist/v1/remove"
    /** The content of a section: the lists are sections too, one path each. */
    fun sectionContent(sectionId: String) = BackendPaths.section(sectionId)
}

/** The name [BackendState.data] keeps the lists under: the feed's bookmarks write to them too. */
internal const val MY_LIST_STORE = "myLists"

/** Each user's lists (list id to show ids, newest first), as the seed gives them. */
class MyListStore(seed: JsonObject) {
    private val shows: Map<String, JsonObject> =
        seed["shows"]?.jsonArray.orEmpty().map { it.jsonObject }.associateBy { it.getValue("id").jsonPrimitive.content }

    val layout: JsonElement = seed.getValue("myListLayout")

    val listIds: List<String> = layout.jsonObject.getValue("sections").jsonArray
        .map { it.jsonObject.getValue("id").jsonPrimitive.content }

    private val lists = ConcurrentHashMap<Int, Map<String, MutableList<String>>>()

    init {
        seed["myLists"]?.jsonObject?.forEach { (user, userLists) ->
            lists[user.toInt()] = listIds.associateWith { id ->
                CopyOnWriteArrayList(userLists.jsonObject[id]?.jsonArray.orEmpty().map { it.jsonPrimitive.content })
            }
        }
    }

    private fun listsOf(userId: Int) =
        lists.getOrPut(userId) { listIds.associateWith { CopyOnWriteArrayList<String>() } }

    /** The shows of one list, or null when there is no list with that id. */
    fun shows(userId: Int, listId: String): List<JsonObject>? =
        listsOf(userId)[listId]?.mapNotNull { shows[it] }

    fun contains(userId: Int, listId: String, showId: String): Boolean = listsOf(userId)[listId]?.contains(showId) == true

    /** How many users hold [showId] in their list [listId]. */
    fun count(listId: String, showId: String): Int = lists.values.count { it[listId]?.contains(showId) == true }

    /** Puts [showId] first in the list; false when there is no list with that id. */
    fun add(userId: Int, listId: String, showId: String): Boolean {
        val list = listsOf(userId)[listId] ?: return false
        if (showId !in list) list.add(0, showId)
        return true
    }

    /** False when there is no list with that id; removing a show that is not there changes nothing. */
    fun remove(userId: Int, listId: String, showId: String): Boolean {
        val list = listsOf(userId)[listId] ?: return false
        list.remove(showId)
        return true
    }
}

/** A show as a single-show card of a section. */
private fun card(show: JsonObject): JsonElement = buildJsonObject {
    put("type", 0)
    put("cardDetails", show)
}

internal fun BackendServer.installMyListRoutes() {
    val store = state.data(MY_LIST_STORE, ::MyListStore)
    route("GET", MyListPaths.LAYOUT, authorized { _, _ -> ok(store.layout) })
    route("POST", MyListPaths.REMOVE, authorized { call, userId ->
        val body = requireNotNull(call.body) { "empty body" }.jsonObject
        val showId = requireNotNull(body["showId"]) { "missing showId" }.jsonPrimitive.content
        val listId = requireNotNull(body["listId"]) { "missing listId" }.jsonPrimitive.content
        require(store.remove(userId, listId, showId)) { "no list $listId" }
        ok()
    })
    for (listId in store.listIds) {
        route("GET", MyListPaths.sectionContent(listId), authorized { call, userId ->
            val page = call.query["page"]?.toIntOrNull() ?: 0
            val size = call.query["size"]?.toIntOrNull() ?: 10
            page(store.shows(userId, listId).orEmpty().map(::card), page, size)
        })
    }
}
