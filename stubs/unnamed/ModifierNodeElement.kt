// Stands in for Compose's ModifierNodeElement (creates and updates a node), reached unqualified from decompiled copies.
package unnamed

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
