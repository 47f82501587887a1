// Stands in for Compose's ModifierNodeElement as the drag-and-drop copy names it.
package unnamed

abstract class NodeElement<N> : androidx.compose.ui.node.ModifierNodeElement<N>()
