package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A message for a list with nothing in it, and a button that opens Explore to find shows. */
@Composable
fun EmptyState(changed: Int, composer: Composer, modifier: Modifier, message: String, onExploreClick: () -> Unit) {
    Column(modifier) {
        Text(message)
        Button(onClick = onExploreClick) { Text("Explore") }
    }
}
