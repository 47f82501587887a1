// Stands in for Compose UI's Android composition locals under the field names the decompiled code reads.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal

/** [LocalContext]. */
@JvmField
val b_3: ProvidableCompositionLocal<Context> = LocalContext
