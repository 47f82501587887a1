/*
 * Exposes a property reference whose get reads the Ctrl modifier flag from a key event's native
 * event.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1Impl

object CtrlPressedProperty : PropertyReference1Impl(
    KeyEventHelpers::class.java,
    "isCtrlPressed",
    "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
    1,
) {
    /**
     * Any receiver that is not a ComposeKeyEvent makes this cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any = (receiver as ComposeKeyEvent).nativeKeyEvent.isCtrlPressed
}
