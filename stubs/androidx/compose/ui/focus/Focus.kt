// Stands in for Compose UI focus: focus callbacks are recorded (headless nothing takes focus).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
}

fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = this then RecordedModifier("onFocusChanged")
