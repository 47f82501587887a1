// Stands in for Compose: the decompiled composables' names for Compose types, each implemented by the one headless class.
package unnamed

import androidx.compose.ui.node.MeasurePolicy

/** Measure policies (implemented by androidx.compose.ui.node.LayoutPolicy). */
interface MeasurePolicy2 : MeasurePolicy

/** Composition-local maps (implemented by HeadlessLocalMap). */
interface ComposeScope : androidx.compose.runtime.CompositionLocalMap

/** Mutable state (implemented by androidx.compose.runtime.SnapshotMutableStateImpl). */
interface MutableState<T> : androidx.compose.runtime.MutableState<T>, State<T>, ReadableState<T>, MutableValue<T>, ObservableState<T>

/** State under the names the payment composables read and write it by. */
interface ReadableState<T> : androidx.compose.runtime.State<T>
interface ObservableState<T> : androidx.compose.runtime.State<T>
interface MutableValue<T> : androidx.compose.runtime.MutableState<T>

/** Layout nodes (androidx.compose.ui.node.LayoutNode is one). */
abstract class UiNode {
    companion object
}

interface NodeFactory {
    /** Makes a layout node; the composer's createNode takes it. */
    interface Creator : () -> androidx.compose.ui.node.LayoutNode
}

/** More names of the composition-local map (implemented by HeadlessLocalMap). */
interface ComposeCompositionLocals : androidx.compose.runtime.CompositionLocalMap
interface CompositionLocalMap : androidx.compose.runtime.CompositionLocalMap
interface CompositionLocalValues : androidx.compose.runtime.CompositionLocalMap
interface LocalValueMap : androidx.compose.runtime.CompositionLocalMap
interface LocalValuesMap : androidx.compose.runtime.CompositionLocalMap
interface LocalsMap : androidx.compose.runtime.CompositionLocalMap

/** More names of measure policies (implemented by LayoutPolicy). */
interface BoxMeasurePolicy : MeasurePolicy
interface ColumnMeasurePolicy : MeasurePolicy

/** ColumnScope under its decompiled name. */
interface ColumnScope : androidx.compose.foundation.layout.ColumnScope

/** State under its obfuscated name. */
interface jt6<T> : MutableState<T>

/** ImageVector under its obfuscated name. */
interface tu2

/** A compiled composable lambda of two parameters: (scope, argument, composer, changed). */
interface ComposeContentFunction : Function4<Any?, Any?, Any?, Any?, Any?>

/** The applier under its decompiled names (the composition's one headless applier). */
interface Applier
interface cy

/** MeasurePolicy under its decompiled name. */
interface MeasurePolicy : androidx.compose.ui.node.MeasurePolicy

/** A saver for rememberSaveable. */
interface Saver
