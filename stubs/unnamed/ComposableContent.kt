// Stands in for a composable content with a Content(composer, changed) body (decompiled copy).
package unnamed

import androidx.compose.runtime.Composer

fun interface ComposableContent {
    fun Content(composer: Composer, changed: Int)
}
