/*
 * Hover-icon modifier node that passes the chosen icon, or f98.b when it is null, to ie.a.a
 * through the service found by a2d.x.
 */
package unnamed

import androidx.compose.ui.platform.g.h

class PointerHoverIconModifier(icon: g98, overrideDescendants: Boolean = false) :
    yn4(icon, overrideDescendants) {
    @JvmField
    val typeName: String = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    override fun S0(value: g98?) {
        val pointerIconService = a2d.x(this, bl1.u) as h98?
        if (pointerIconService != null) {
            val viewIconService = pointerIconService as h
            ie.a.a(viewIconService.`this$0`, value ?: f98.b)
        }
    }

    /**
     * Returns false only for ba8.d and ba8.e.
     */
    override fun U0(eventType: Int): Boolean =
        eventType != ba8.d && eventType != ba8.e

    override fun l(): Any = typeName
}
