/*
 * Lays out a full-screen column with the message above a Retry button, so a caller can offer
 * another try after a failure.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A full-screen error message with a button that tries again. */
@Composable
fun ErrorState(message: String, onRetry: () -> Unit, composer: Composer, changed: Int) {
    Column(Modifier.fillMaxSize()) {
        Text(message)
        // Each press calls onRetry directly, and the button keeps no state of its own.
        Button(onClick = onRetry) { Text("Retry") }
    }
}
