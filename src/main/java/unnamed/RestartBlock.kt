package unnamed

import androidx.navigation.b

/** Composes [NavHostContent.Content] again with the arguments it was first called with. */
class RestartBlock(
    private val navController: b,
    private val host: ScreenHost,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        NavHostContent.Content(navController, host, composer, androidx.compose.runtime.updateChangedFlags(changed or 1))
    }
}
