// Stands in for Material3's tab-indicator ripple pieces (interaction source, indicator shape, ripple, indication modifier) under invented names in a decompiled copy.
package unnamed

import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.graphics.RectangleShape

private fun Any?.mod(): UiModifier = this as? UiModifier ?: UiModifier

/** MutableInteractionSource: where presses and hovers are reported. */
class InteractionSourceHolder

/** The indicator's shape. */
object IndicatorStyle {
    @JvmField
    val shape: Any = RectangleShape
}

object CommonUtils {
    /** Modifier.then. */
    @JvmStatic
    fun then(first: Any?, second: Any?): ComposeModifier = (first.mod() then second.mod()).chain()
}

object RippleBuilder {
    /** ripple(bounded, radius, color) with its defaults mask: bit 2 leaves the radius unspecified, bit 4 the colour. */
    @JvmStatic
    fun create(radius: Float, defaults: Int): ClickableArgs =
        ClickableArgs(true, if (defaults and 2 != 0) Float.NaN else radius, 16L, null)
}

object ModifierFactory {
    /** Modifier.indication(interactionSource, indication). */
    @JvmStatic
    fun indication(modifier: Any?, interactionSource: Any?, indication: Any?): ComposeModifier =
        modifier.mod().with("indication", interactionSource, indication)
}
