// Stands in for Compose UI pointer input: the gesture block is recorded, never run (taps go through click handlers).
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.unit.Density

interface PointerInputScope {
    val density: Density
}

fun Modifier.pointerInput(key1: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then RecordedModifier("pointerInput", key1)

fun Modifier.pointerInput(key1: Any?, key2: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then RecordedModifier("pointerInput", key1, key2)

fun Modifier.pointerInput(vararg keys: Any?, block: suspend PointerInputScope.() -> Unit): Modifier =
    this then RecordedModifier("pointerInput", *keys)
