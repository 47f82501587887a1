package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

/** Places the given content in a [Box]. */
internal class ThemedContent(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // A Box with no modifier wraps the content's size.
        Box {
            content()
        }
    }
}
