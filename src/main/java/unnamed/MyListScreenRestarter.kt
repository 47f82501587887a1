/*
 * The restart lambda for MyListScreen: on recomposition it calls the screen again with the saved
 * arguments.
 */
package unnamed

/** Composes [MyListScreenKt.MyListScreen] again with the arguments it was first called with. */
class MyListScreenRestarter(
    private val modifier: ComposeModifier?,
    private val onExploreClick: () -> Unit,
    private val navigatorHolder: NavigatorHolder,
    private val onNavigationClick: (() -> Unit)?,
    private val screenName: String?,
    private val changed: Int,
    private val defaults: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // changed or 1 sets bit 0 of the changed flags before updateChangedFlags; defaults is
        // passed through unchanged.
        MyListScreenKt.MyListScreen(
            modifier, onExploreClick, navigatorHolder, onNavigationClick, screenName, composer,
            androidx.compose.runtime.updateChangedFlags(changed or 1), defaults,
        )
    }
}
