// Stands in for Material3's clickable surface item (shape, border, colours, content slot) under invented names in a decompiled copy.
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.node.emitNode

/** A shape passed through to the surface. */
interface ShapeSpec

/** BorderStroke: a width and a brush. */
class BorderSpec(@JvmField val width: Float, @JvmField val brush: BrushSpec?)

/** The brush a border paints with. */
interface BrushSpec {
    /** Sets [paint]'s colour or shader for an area of [size] (packed floats) at [alpha]. */
    fun applyTo(size: Long, paint: android.graphics.Paint, alpha: Float)
}

/** The item's colours by state. */
interface SurfaceColors

/** A composable slot lambda (ComposableLambda): its arguments, then the composer and the changed flags. */
interface ComposeSlot {
    fun call(vararg args: Any?): Any?
}

object FloatConstants {
    /** A clickable surface: the leading content, the body, then the trailing content. */
    @JvmStatic
    fun render(
        onClick: Function0<*>, modifier: ComposeModifier?, shape: ShapeSpec?, elevation: Float, enabled: Boolean,
        border: BorderSpec?, containerColor: Long, contentColor: Long, borderWidth: Float, disabledColor: Long,
        leadingContent: Function2<Any?, Any?, *>?, trailingContent: Function2<Any?, Any?, *>?, colors: SurfaceColors?,
        contentBody: ComposeSlot, composer: Composer, changed: Int,
    ) = emitNode("Surface", (modifier ?: UiModifier).clickable(enabled = enabled) { onClick.invoke() }, {
        leadingContent?.invoke(composer, 0)
        contentBody.call(null, composer, 0)
        trailingContent?.invoke(composer, 0)
    })
}
