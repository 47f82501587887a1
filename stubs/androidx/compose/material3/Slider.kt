// Stands in for Compose material3's Slider: a node that takes a new value typed as text (a drag to it, then its end).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.emitNode

@Composable
fun Slider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
    onValueChangeFinished: (() -> Unit)? = null,
) = emitNode("Slider", modifier) {
    this.text = value.toString()
    this.enabled = enabled
    this.onValueChange = { typed ->
        typed.toFloatOrNull()?.let {
            onValueChange(it.coerceIn(valueRange))
            onValueChangeFinished?.invoke()
        }
    }
}
