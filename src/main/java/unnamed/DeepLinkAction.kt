package unnamed

import story.tv.drama.reels.app.NavRoute

/** What a parsed link asks for; the home screen reads a deferred link as a [DeeplinkResult]. */
sealed interface DeeplinkResult {
    interface Navigate : DeeplinkResult {
        val route: NavRoute
    }
}

/** What a link asks the app to do (see [AppDependencies.resolveAction]). */
sealed class DeepLinkAction : DeeplinkResult {
    data class Navigate(override val route: NavRoute) : DeepLinkAction(), DeeplinkResult.Navigate
    data class OpenContent(val id: String, val extra: String?) : DeepLinkAction()
    data object None : DeepLinkAction()
    data object Subscription : DeepLinkAction()
    data object SupportChat : DeepLinkAction()
    data object Explore : DeepLinkAction()
    data object Home : DeepLinkAction()
}
