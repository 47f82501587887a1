// Stands in for Compose's LocalSaveableStateRegistry as the decompiled copies name it.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val SaveableLocal: ProvidableCompositionLocal<SaveableHolder?> = staticCompositionLocalOf { null }

/** The holder of the nearest saveable content. */
val LocalSaveable: ProvidableCompositionLocal<SaveableHolder?> = staticCompositionLocalOf { null }
