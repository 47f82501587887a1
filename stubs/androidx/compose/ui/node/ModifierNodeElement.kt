// Stands in for Compose's ModifierNodeElement: a modifier element that creates and updates a node.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class ModifierNodeElement<N> : Modifier.Element {
    abstract fun create(): N

    abstract fun update(node: N)
}
