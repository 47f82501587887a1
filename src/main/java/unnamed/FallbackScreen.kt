package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shown for a destination that has nothing to show: a message and a way back. */
@Composable
fun FallbackScreen(modifier: Modifier?, navigator: NavigatorHolder, composer: Composer, changed: Int) {
    Column(modifier ?: Modifier) {
        Text("This page is not available")
        Button(onClick = { navigator.popBackStack() }) { Text("Go back") }
    }
}
