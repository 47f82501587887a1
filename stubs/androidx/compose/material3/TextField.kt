// Stands in for Compose material3 text fields: a node showing the field's value (TextField: its placeholder when empty;
// OutlinedTextField: its label as a child) that takes typed text through onValueChange.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    placeholder: @Composable (() -> Unit)? = null,
) = emitNode("TextField", modifier, if (value.isEmpty()) placeholder else null) {
    this.text = value.ifEmpty { null }
    this.onValueChange = onValueChange
}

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
    this.onValueChange = onValueChange
}
