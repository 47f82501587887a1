/*
 * Composes a list of child content lambdas in order, giving each its own reusable virtual layout
 * node so every child sits under a separate node in the tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.ComposeUiNode

class ComposableGroup(private val content: List<(Composer, Int) -> Unit>) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When (changed and 3) equals 2, false goes in as the first argument, which lets the
        // composer skip the whole body and jump to the group end.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            for (index in content.indices) {
                val item = content[index]
                // Read before the node starts, so the hash set on each child's node is the key
                // hash at this point in the composition.
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Each item is placed inside its own virtual layout node
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(ComposeUiNode.VirtualConstructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                // Children get changed 0, so none can skip because of change bits passed down from
                // this group.
                item(composer, 0)
                composer.endNode()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
