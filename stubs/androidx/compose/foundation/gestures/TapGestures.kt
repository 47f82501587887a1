// Stands in for Compose foundation's tap detector: pointer input blocks never run headless (see Pointer.kt), so it waits for nothing.
package androidx.compose.foundation.gestures

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.detectTapGestures(onTap: ((Offset) -> Unit)? = null) = Unit
