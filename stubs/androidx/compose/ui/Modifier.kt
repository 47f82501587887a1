// Stands in for Compose UI: the Modifier chain (elements are recorded; click and semantics handlers are kept).
package androidx.compose.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

interface Modifier {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R

    fun any(predicate: (Element) -> Boolean): Boolean

    fun all(predicate: (Element) -> Boolean): Boolean

    infix fun then(other: Modifier): Modifier =
        if (other === Modifier || other is EmptyModifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** Modifier.Node, as modifier node classes extend it. */
    abstract class Node {
        /** The coroutine scope the node launches its work in. */
        val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)
        }

        open fun onAttach() {}
        open fun onDetach() {}
    }

    companion object : Modifier, EmptyModifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean): Boolean = false
        override fun all(predicate: (Element) -> Boolean): Boolean = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

/** Marks the empty modifier under each of its names. */
interface EmptyModifier

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)

    override fun any(predicate: (Modifier.Element) -> Boolean): Boolean = outer.any(predicate) || inner.any(predicate)

    override fun all(predicate: (Modifier.Element) -> Boolean): Boolean = outer.all(predicate) && inner.all(predicate)
}

/** A modifier recorded by name with its arguments. */
open class RecordedModifier(val name: String, vararg val args: Any?) : Modifier.Element {
    override fun toString() = name
}

/** clickable, combinedClickable, selectable, toggleable: the handler a click on the node runs. */
class ClickModifier(
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val onLongClick: (() -> Unit)? = null,
) : RecordedModifier("clickable")

/** semantics and clearAndSetSemantics: evaluated when the tree is read. */
class SemanticsModifier(val properties: SemanticsPropertyReceiver.() -> Unit) : RecordedModifier("semantics")

fun Modifier.elements(): List<Modifier.Element> = foldIn(ArrayList()) { acc, e -> acc.add(e); acc }
