package unnamed

import java.net.URI
import java.net.URLDecoder
import story.tv.drama.reels.app.Route

/** A link split into its host and path segments, lowercased host. */
data class DeepLinkParts(val scheme: String, val host: String, val segments: List<String>, val query: Map<String, String>)

/**
 * Reads the app's links: `<scheme>://<host>/<segments>?<query>`, or a web link
 * `https://<web host>/<host>/<segments>` (or a bare `<host>/<segments>`) where the first path
 * segment stands for the host.
 */
class AppDependencies(private val appSettings: AppSettings) {

    /** Throws when the link is not a URI. */
    fun parseDeepLink(deeplink: String): DeepLinkParts {
        val uri = URI(deeplink.trim())
        val query = uri.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
            pair.substringBefore('=') to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
        }
        val scheme = uri.scheme.orEmpty().lowercase()
        val path = uri.path.orEmpty().split('/').filter { it.isNotEmpty() }
        // A web link, or a bare `<host>/<segments>` (a notification's payload), names its host first.
        val web = scheme == "http" || scheme == "https" || uri.scheme == null
        return DeepLinkParts(
            scheme = scheme,
            host = (if (web) path.firstOrNull().orEmpty() else uri.host.orEmpty()).lowercase(),
            segments = if (web) path.drop(1) else path,
            query = query,
        )
    }

    /** A link in another scheme than the app's (the `deeplink_scheme` setting, when set) or the web's. */
    private fun isForeign(parts: DeepLinkParts): Boolean {
        val appScheme = appSettings[DEEPLINK_SCHEME].lowercase()
        return appScheme.isNotEmpty() && parts.scheme.isNotEmpty() && parts.scheme != appScheme && parts.scheme != "http" && parts.scheme != "https"
    }

    /**
     * Maps a link to its action by host: premium → subscription, explore → the explore tab,
     * profile → the Profile tab, support → the support chat, `shows/<id>` → that show's episode
     * screen, `sectioncontent/<id>` → that section's grid; other links open the home page. A link
     * that does not parse does nothing.
     */
    fun resolveAction(deepLink: String): DeepLinkAction {
        val parts = try {
            parseDeepLink(deepLink)
        } catch (e: Exception) {
            return DeepLinkAction.None
        }
        if (isForeign(parts)) return DeepLinkAction.None
        val id = parts.segments.firstOrNull()
        if (parts.host == "shows" && id != null) {
            return DeepLinkAction.Navigate(Route.EpisodeGraph.EpisodeRouteScreen(id, source = LINK_SOURCE))
        }
        if (parts.host == "sectioncontent" && id != null) {
            return DeepLinkAction.Navigate(Route.SeeAllSectionGraph.SeeAllScreen(id, parts.query["title"].orEmpty(), LINK_SOURCE))
        }
        return when (parts.host) {
            "" -> DeepLinkAction.None
            "premium" -> DeepLinkAction.Subscription
            "explore" -> DeepLinkAction.Explore
            "profile" -> DeepLinkAction.Navigate(Route.HomeGraph.HomePage(LINK_SOURCE, "profile"))
            "support" -> DeepLinkAction.SupportChat
            else -> {
                val source = parts.query["source"]
                if (source.isNullOrEmpty()) DeepLinkAction.Home else DeepLinkAction.OpenContent(source, parts.query["tab"])
            }
        }
    }

    /** The name the home screen and the intent handler use for [resolveAction]. */
    fun parse(deepLink: String): DeepLinkAction = resolveAction(deepLink)

    companion object {
        const val DEEPLINK_SCHEME = "deeplink_scheme"
        private const val LINK_SOURCE = "deeplink"
    }
}
