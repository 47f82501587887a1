// Stands in for Compose's AbstractClickableNode under an obfuscated name in decompiled copies.
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope

abstract class d0(
    @JvmField var interactionSource: ks6?,
    @JvmField var indication: cy4?,
    @JvmField var enabled: Boolean,
    @JvmField var focusable: Boolean,
    @JvmField var onClickLabel: String?,
    @JvmField var role: d79?,
    /** onClick. */
    @JvmField var w: () -> Unit,
) : MeasurePolicyBase() {
    /** The node's coroutine scope. */
    fun F0(): CoroutineScope = nodeScope

    /** createPointerInputNodeIfNeeded. */
    abstract fun V0(): jna?

    /** applyAdditionalSemantics. */
    open fun U0(kc: gs9) {}

    /** onClickKeyDownEvent. */
    abstract fun d1(event: KeyEvent): Boolean

    /** onClickKeyUpEvent. */
    abstract fun e1(event: KeyEvent)

    /** onCancelKeyInput. */
    open fun L0() {}

    /** onReset. */
    open fun c1() {}
}
