// Stands in for Compose material icons (filled): each icon is a named vector.
package androidx.compose.material.icons.filled

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector

val Icons.Filled.ArrowBackIosNew: ImageVector get() = ImageVector("Filled.ArrowBackIosNew", emptyList())
val Icons.Filled.Close: ImageVector get() = ImageVector("Filled.Close", emptyList())
