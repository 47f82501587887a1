// Stands in for Compose UI drawing modifiers (recorded; nothing is drawn).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.RecordedModifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope

fun Modifier.clip(shape: Shape): Modifier = this then RecordedModifier("clip", shape)
fun Modifier.alpha(alpha: Float): Modifier = this then RecordedModifier("alpha", alpha)
/**
 * onDraw is neither kept nor run; Compose calls it on every draw.
 */
fun Modifier.drawBehind(onDraw: DrawScope.() -> Unit): Modifier = this then RecordedModifier("drawBehind")
fun Modifier.rotate(degrees: Float): Modifier = this then RecordedModifier("rotate", degrees)
fun Modifier.scale(scale: Float): Modifier = this then RecordedModifier("scale", scale)
