// Stands in for the app's backend (not to be had): the paths the stand-in server answers, named once.
// They match the paths the app's services call, relative to the base URL (AppProperties.baseUrl).
package backend

object BackendPaths {
    const val REFRESH_TOKEN = "/auth/v1/refresh-token"
    const val HEARTBEAT = "/analytics/v1/heartbeat"
    const val IMPRESSION = "/analytics/v1/impression"
}
