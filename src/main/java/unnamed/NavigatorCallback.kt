package unnamed

import story.tv.drama.reels.app.Route

/**
 * The screens' remembered navigation callbacks; [action] picks which one:
 * 0 and 1 payment back, 2 My List's explore button (opens the home page on the Explore tab),
 * 3 My List's top bar back, 4 web view back.
 */
class NavigatorCallback(private val navigator: NavigatorHolder, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            2 -> navigator.navigate(Route.HomeGraph.HomePage(targetTab = "explore"))
            else -> navigator.popBackStack()
        }
    }
}
