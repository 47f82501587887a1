package story.tv.drama.reels.app

import kotlinx.serialization.Serializable

sealed class Route {
    @Serializable
    sealed interface WebViewGraph : NavRoute {
        @Serializable
        data class WebView(val webPageType:Int, val customURL:String = "") : WebViewGraph
    }
}
