// Stands in for Compose material3's TextField: a node showing the field's value (or its placeholder when empty).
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
}
