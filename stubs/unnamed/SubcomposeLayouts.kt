// Stands in for Compose UI's SubcomposeLayout (the composable and its measure scope) under invented names.
package unnamed

import androidx.compose.ui.node.emitNode
import kotlin.jvm.functions.Function2

/** The scope a SubcomposeLayout's measure policy runs in. */
interface SubcomposeScope

object SubcomposeLayouts {
    /**
     * SubcomposeLayout(state, modifier, measurePolicy): emits a layout node and runs [measurePolicy]
     * once inside it with unbounded constraints; the headless tree places nothing.
     */
    @JvmStatic
    fun subcomposeLayout(
        state: SubcomposeLayoutHolder,
        modifier: ComposeModifier,
        measurePolicy: Function2<SubcomposeScope, LayoutConstraints, Disposable>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = emitNode("SubcomposeLayout", modifier, { measurePolicy.invoke(object : SubcomposeScope {}, LayoutConstraints()) })
}
