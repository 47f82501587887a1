package story.tv.drama.reels.app

/**
 * A destination of the app's navigation graph: every route and graph in [Route] implements it.
 */
interface NavRoute {
    companion object {
        /** The default destination: the home page. */
        val Home: NavRoute get() = Route.HomeGraph.HomePage()
    }
}
