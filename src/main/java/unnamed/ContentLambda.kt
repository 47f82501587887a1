/*
 * Adapts a ComposableContent into a (Composer, Int) lambda that calls Content with flags built
 * only from the stored changed value, whose lowest bit is set first, so 6 becomes 7.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import kotlin.jvm.internal.Lambda

// Restarts the content with the updated change flags.
class ContentLambda(
    val content: ComposableContent,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(
        p1: Composer,
        p2: Int
    ) {

        val flags =
            updateChangedFlags(changed or 1)

        content.Content(p1, flags)
    }
}
