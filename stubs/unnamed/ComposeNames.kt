// Stands in for Compose: the decompiled composables' names for Compose types, each implemented by the one headless class.
package unnamed

import androidx.compose.ui.node.MeasurePolicy

/** Measure policies (implemented by androidx.compose.ui.node.LayoutPolicy). */
interface MeasurePolicy2 : MeasurePolicy

/** Composition-local maps (implemented by HeadlessLocalMap). */
interface ComposeScope : androidx.compose.runtime.CompositionLocalMap

/** Mutable state (implemented by androidx.compose.runtime.SnapshotMutableStateImpl). */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>

/** Layout nodes (androidx.compose.ui.node.LayoutNode is one). */
abstract class UiNode {
    companion object
}

interface NodeFactory {
    /** Makes a layout node; the composer's createNode takes it. */
    interface Creator : () -> androidx.compose.ui.node.LayoutNode
}
