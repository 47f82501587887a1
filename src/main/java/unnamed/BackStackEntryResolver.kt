package unnamed

import androidx.navigation.NavBackStackEntry

/** Finds the back stack entry of the graph a screen is nested in, so a view model can be shared across the graph. */
object BackStackEntryResolver {
    /** The parent graph's entry; [entry] itself for a top-level screen or when the graph is not on the back stack. */
    @JvmStatic
    fun resolveParentEntry(navigator: NavigatorHolder, entry: NavBackStackEntry): NavBackStackEntry {
        val parentRoute = entry.destination.parent?.route ?: return entry
        return try {
            navigator.controller.getBackStackEntry(parentRoute)
        } catch (e: IllegalArgumentException) {
            entry
        }
    }
}
