/*
 * Restart block that re-runs subcomposeLayout with the stored state, modifier, measure policy and
 * defaults. It ORs 1 into the saved changed flags, setting the force bit, before passing them
 * through updateChangedFlags.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class InvokeContent(
    val state: SubcomposeLayoutHolder,
    val modifier: ComposeModifier,
    val measurePolicy: Function2<SubcomposeScope, LayoutConstraints, Disposable>,
    val changed: Int,
    val defaults: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int): Unit {
        val updatedChanged = ComposeFlags.updateChangedFlags(this.changed or 1)
        SubcomposeLayouts.subcomposeLayout(this.state, this.modifier, this.measurePolicy, p1, updatedChanged, this.defaults)
    }
}
