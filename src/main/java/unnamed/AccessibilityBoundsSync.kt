/*
 * Callback that compares the current x and y provider values with those stored on the delta at the
 * previous call. When either axis moved, it pushes fresh screen bounds for two looked-up nodes,
 * calls invalidate on owner.a_4 and hands the providers and node holder to the owner. It then
 * records the current values for the next call.
 */
package unnamed

import androidx.compose.ui.platform.l

internal class AccessibilityBoundsSync(
    private val delta: BoundsDelta,
    private val owner: l
) : () -> Unit {
    override fun invoke() {
        val d = delta
        val xr = d.xProvider
        val yr = d.yProvider
        val lx = d.lastX
        val ly = d.lastY
        // An axis with no provider or no stored last value counts as zero movement. For example, a
        // last value of 10f and a current value of 14f give dx 4f.
        val dx = if (xr != null && lx != null) xr.value() - lx else 0f
        val dy = if (yr != null && ly != null) yr.value() - ly else 0f
        if (dx != 0f || dy != 0f) {
            val vid = owner.t(d.nodeId)
            val rootNode = owner.j().b(owner.i_2) as NodeEntry?
            rootNode?.let { node ->
                try {
                    // An IllegalStateException while computing or setting these bounds is
                    // swallowed, so the later steps still run.
                    owner.k?.let { it.a.setBoundsInScreen(owner.b(node)) }
                } catch (_: IllegalStateException) {}
            }
            val focusNode = owner.j().b(owner.j) as NodeEntry?
            focusNode?.let { node ->
                try {
                    owner.l_2?.let { it.a.setBoundsInScreen(owner.b(node)) }
                } catch (_: IllegalStateException) {}
            }
            owner.a_4.invalidate()
            (owner.j().b(vid) as NodeEntry?)?.config?.nodeHolder?.let { holder ->
                if (xr != null) owner.n.i(vid, xr)
                if (yr != null) owner.o.i(vid, yr)
                owner.p(holder)
            }
        }
        // Recorded even when nothing moved, so the next call measures from here; value() is read
        // again rather than reusing the earlier read.
        if (xr != null) d.lastX = xr.value()
        if (yr != null) d.lastY = yr.value()
    }
}
