// Stands in for Compose UI: the view that hosts a headless composition, and the platform composition locals.
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.HeadlessComposition
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.node.NodeTree
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
val LocalView = staticCompositionLocalOf<View> { error("CompositionLocal LocalView not present") }
val LocalConfiguration = staticCompositionLocalOf<Configuration> { error("CompositionLocal LocalConfiguration not present") }
val LocalResources = staticCompositionLocalOf<Resources> { error("CompositionLocal LocalResources not present") }
val LocalDensity = staticCompositionLocalOf { Density(1f, 1f) }
val LocalLayoutDirection = staticCompositionLocalOf { LayoutDirection.Ltr }

/** Hosts a composition; its tree can be printed and its nodes clicked (then call idle on the main looper). */
open class ComposeView(context: Context) : FrameLayout(context) {
    private var composition: HeadlessComposition? = null
    var extraLocals: Array<out ProvidedValue<*>> = emptyArray()

    fun setContent(content: () -> Unit) {
        val comp = composition ?: HeadlessComposition(platformLocals() + extraLocals).also { composition = it }
        comp.setContent(content)
    }

    private fun platformLocals(): Array<ProvidedValue<*>> = arrayOf(
        LocalContext provides context,
        LocalView provides this,
        LocalConfiguration provides context.resources.configuration,
        LocalResources provides context.resources,
        LocalDensity provides Density(context.resources.displayMetrics.density, 1f),
    )

    /** The current screen as indented text: one node a line, children below their parent. */
    fun printTree(): String = composition?.let { NodeTree.print(it.root) } ?: ""

    /** Clicks the node shown with this text or content description; false when none is clickable. */
    fun click(label: String): Boolean = composition?.let { NodeTree.click(it.root, label) } ?: false

    /** Types [text] into the text field shown with this value, label or placeholder; false when there is none. */
    fun type(label: String, text: String): Boolean = composition?.let { NodeTree.type(it.root, label, text) } ?: false

    fun disposeComposition() {
        composition?.dispose()
        composition = null
    }
}
