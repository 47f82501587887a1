/*
 * Captures every argument of a ComposableHelper.ItemVod call so that the call can be replayed
 * later against a supplied Composer.
 */
package unnamed

import androidx.compose.runtime.Composer

private class RecomposeLambda(
    private val instance: Any?,
    private val section: ComposeModifier,
    private val sectionIndex: ChannelFactory,
    private val content: String,
    private val onClick: ComposeShape,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {

    operator fun invoke(composer: Composer, changed: Int): Unit {
        // The incoming changed value is ignored; the stored changedFlags with bit 1 set goes
        // through RecomposeFlags.updateChangedFlags, and defaultFlags is passed unchanged.
        ComposableHelper.ItemVod(
            instance,
            section,
            sectionIndex,
            content,
            onClick,
            composer,
            RecomposeFlags.updateChangedFlags(changedFlags or 1),
            defaultFlags
        )

    }
}
