/*
 * Shows the splash screen as a full-size box holding a progress indicator while the host state
 * reports loading.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import story.tv.drama.reels.app.NavRoute

object HostScreen {
    /** The splash: a progress indicator while the first screen is chosen. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun Content(uiState: HostUiState, host: ScreenHost, onEvent: (NavRoute) -> Unit, composer: Composer, changed: Int) {
        Box(Modifier.fillMaxSize()) {
            // When isLoading is false, the box draws nothing and leaves a blank full-size area.
            if (uiState.isLoading) CircularProgressIndicator()
        }
    }
}
