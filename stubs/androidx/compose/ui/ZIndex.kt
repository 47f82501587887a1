// Stands in for Compose UI: zIndex (recorded).
package androidx.compose.ui

fun Modifier.zIndex(zIndex: Float): Modifier = this then RecordedModifier("zIndex", zIndex)
