// Stands in for the modifier node that holds an interaction source (decompiled copy).
package unnamed

import androidx.compose.ui.Modifier

class InteractionSourceNode(interactionSource: ks6?) : Modifier.Node() {
    var interactionSource: ks6? = interactionSource
        private set

    fun update(interactionSource: ks6?) {
        this.interactionSource = interactionSource
    }
}
