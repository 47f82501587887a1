// Stands in for Compose's pointer-icon pieces (PointerIcon, HoverIconModifierNode, PointerIconService, PointerType, the view helper) under obfuscated names in a decompiled copy.
package unnamed

import android.view.PointerIcon
import android.view.View
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** PointerIcon: a platform icon type. */
open class g98(val type: Int)

/** PointerIcon.Default. */
object f98 {
    @JvmField
    val b = g98(PointerIcon.TYPE_ARROW)
}

/** PointerIconService. */
interface h98

/** PointerType: Stylus and Eraser. */
object ba8 {
    const val d = 3
    const val e = 4
}

/** HoverIconModifierNode: shows [icon] while a relevant pointer hovers. */
abstract class yn4(val icon: g98, val overrideDescendants: Boolean) : MeasurePolicyBase() {
    /** displayIcon. */
    abstract fun S0(value: g98?)

    /** isRelevantPointerType. */
    abstract fun U0(eventType: Int): Boolean

    /** traverseKey. */
    open fun l(): Any = this::class.java.name
}

/** The view helper that sets a view's pointer icon. */
class ie {
    fun a(view: View, icon: g98) {
        view.pointerIcon = PointerIcon.getSystemIcon(view.context, icon.type)
    }

    companion object {
        @JvmField
        val a = ie()
    }
}

/** Node-side CompositionLocal reads: a node outside a provider sees the default. */
fun <T> currentValueOfNode(local: CompositionLocal<T>): T = local.defaultValue()

internal val LocalPointerIconService = staticCompositionLocalOf<h98?> { null }
