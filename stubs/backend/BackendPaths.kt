// Stands in for the app's backend (not to be had): the paths the stand-in server answers, named once.
// They match the paths the app's services call, relative to the base URL (AppProperties.baseUrl).
package backend

object BackendPaths {
    const val REFRESH_TOKEN = "/auth/v1/refresh-token"
    const val HEARTBEAT = "/analytics/v1/heartbeat"
    const val IMPRESSION = "/analytics/v1/impression"

    const val HOME_LAYOUT = "/home/v1/layout"
    const val HOME_CATEGORIES = "/home/v1/categories"
    const val SUGGESTED_POPUP = "/content/v1/suggested-popup"
    const val CONTINUE_WATCHING = "cw"
    const val SEARCH_INIT = "/search/v1/init"
    const val SEARCH_QUERY = "/search/v1/query"
    const val EXPLORE_FEED = "/explore/v1/feed"
    const val EXPLORE_WATCHED = "/explore/v1/watched"

    fun sectionShow(id: String) = "/content/v1/section/$id/show"

    fun show(id: String) = "/content/v1/show/$id"
}
