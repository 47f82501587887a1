// Stands in for Compose material3 text fields: a node showing the value, with its label as a child (no keyboard headless).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: (@Composable () -> Unit)? = null,
) = emitNode("TextField", modifier, label) {
    text = value
    this.enabled = enabled
}
