/*
 * Renders the given content slot inside a Box, passing it the padding state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable

@Composable
private fun ContentSlotLambda(
    content: ComposeShape,
    state: PaddingState,
) {
    Box {
        content.invoke(state)
    }
}
