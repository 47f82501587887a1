// Stands in for Material3's surface pieces (composition-local keys and values, tonal elevation, shadow, border and clip modifiers, the surface body) under invented names in a decompiled copy.
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.emitNode
import androidx.compose.ui.Modifier as UiModifier

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

/** A composition local as the decompiled surface code keys it. */
class LocalKey(@JvmField val local: ProvidableCompositionLocal<Any?>) {
    fun provides(value: Any?): ProvidedLocal = ProvidedLocal(local provides value)
}

/** A value given to a composition local. */
class ProvidedLocal(@JvmField val value: ProvidedValue<*>)

/** LocalContentColor. */
object ContentColorHolder {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val local = LocalKey(LocalContentColor as ProvidableCompositionLocal<Any?>)
}

/** Dp, boxed. */
class DpValue(@JvmField val value: Float) {
    class CompanionHolder

    companion object {
        @JvmField
        val Companion = CompanionHolder()

        @JvmStatic
        fun box(value: Float) = DpValue(value)

        @JvmStatic
        fun areEqual(first: Float, second: Float) = first == second
    }
}

/** A surface's shape. */
interface SurfaceShape : androidx.compose.ui.graphics.Shape

object DefaultShapes {
    @JvmField
    val rectangle: SurfaceShape = object : SurfaceShape {}
}

object ColorSchemeSupport {
    /** LocalTonalElevationEnabled. */
    @JvmField
    val tonalElevationEnabled = LocalKey(compositionLocalOf { true })

    /** contentColorFor(backgroundColor): the content colour in force. */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Composer): Long = LocalContentColor.current.value
}

/** The trace marker the surface code reads. */
interface ComposeMarker

object ComposeTrace {
    @JvmField
    val marker: ComposeMarker = object : ComposeMarker {}
}

object ThemeAccess {
    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun colorScheme(composer: Composer): ColorPalette = ColorPalette
}

object ShadowModifiers {
    /** Modifier.shadow(elevation, shape) with its defaults. */
    @JvmStatic
    fun shadow(modifier: Any?, alpha: Float, translationX: Float, translationY: Float, elevation: Float, shape: Any?, defaults: Int): ComposeModifier =
        modifier.mod().with("shadow", elevation, shape)
}

object ClipModifiers {
    @JvmStatic
    fun clip(modifier: Any?, shape: Any?): ComposeModifier = modifier.mod().with("clip", shape)
}

/** BorderModifierNodeElement. */
class BorderElement(val width: Float, val brush: BrushSpec?, val shape: Any?, marker: Any?) :
    ComposeModifier by UiModifier.with("border", width, brush, shape)

/** The surface's body: a box with the surface's background, border, shadow and clip, around the content. */
class StyledContentBody(
    private val modifier: ComposeModifier,
    private val shape: SurfaceShape,
    private val backgroundColor: Long,
    private val elevation: Float,
    private val border: BorderSpec?,
    private val shadowElevation: Float,
    private val content: ComposeSlot,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as ComposerImpl
        val color = ContentStyles.surfaceColorAtElevation(backgroundColor, elevation, c)
        emitNode("Surface", ContentStyles.applyBackground(modifier, shape, color, border, shadowElevation)) {
            content.call(c, 0)
        }
        return Unit
    }
}

/** Colour arithmetic on the stand-in's packed colours. */
object ColorBoxes {
    @JvmStatic
    fun box(value: Long): Any = Color(value)

    @JvmStatic
    fun copyWithAlpha(color: Long, alpha: Float): Long = Color(color).copy(alpha = alpha).value

    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long {
        val fa = Color(foreground).alpha
        val ba = Color(background).alpha
        val a = fa + ba * (1f - fa)
        fun channel(shift: Int): Int {
            val f = ((foreground shr shift) and 0xff) / 255f
            val b = ((background shr shift) and 0xff) / 255f
            return if (a == 0f) 0 else Math.round((f * fa + b * ba * (1f - fa)) / a * 255f)
        }
        return Color(channel(16), channel(8), channel(0), Math.round(a * 255f)).value
    }
}
