// Stands in for Compose UI: the headless node tree (kind, text, content description, click handler, children) and its text form.
package androidx.compose.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.composerNow
import androidx.compose.ui.ClickModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.SemanticsModifier
import androidx.compose.ui.elements
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.Group

interface MeasurePolicy {
    /** The layout this policy stands for, as the node tree shows it. */
    val kind: String get() = "Layout"
}

class LayoutPolicy(override val kind: String) : MeasurePolicy, unnamed.MeasurePolicy2, unnamed.ComposeTextStyle, unnamed.za1, unnamed.k99, unnamed.wb6,
    unnamed.BoxMeasurePolicy, unnamed.ColumnMeasurePolicy, unnamed.MeasurePolicy, unnamed.RowMeasurePolicy, unnamed.ColumnPolicy, unnamed.LayoutPolicy

interface ComposeUiNode {
    var modifier: Modifier

    companion object {
        val Constructor: () -> ComposeUiNode = { LayoutNode("Node") }
        val VirtualConstructor: () -> ComposeUiNode = { LayoutNode("Node") }
        val SetModifier: ComposeUiNode.(Modifier) -> Unit = { modifier = it }
        val SetMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = { (this as LayoutNode).setPolicy(it) }
        val SetCompositeKeyHash: ComposeUiNode.(Int) -> Unit = {}
        val SetResolvedCompositionLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = {}
        val ApplyOnDeferredAttach: ComposeUiNode.() -> Unit = {}
    }
}

class LayoutNode(var kind: String) : unnamed.UiNode(), ComposeUiNode {
    var text: String? = null
    var contentDescription: String? = null
    override var modifier: Modifier = Modifier
    /** A click handler the composable itself owns (Button, IconButton); modifiers may add another. */
    var onClick: (() -> Unit)? = null
    var enabled = true
    /** What typing into a text field calls with the field's new value. */
    var onValueChange: ((String) -> Unit)? = null

    fun setPolicy(policy: MeasurePolicy) {
        kind = policy.kind
    }

    private fun semantics(): Map<String, Any?> {
        val r = SemanticsPropertyReceiver()
        modifier.elements().forEach { if (it is SemanticsModifier) it.properties(r) }
        return r.properties
    }

    val description: String?
        get() = contentDescription ?: semantics()["contentDescription"] as String?

    val clickHandler: (() -> Unit)?
        get() {
            if (!enabled) return null
            onClick?.let { return it }
            modifier.elements().lastOrNull { it is ClickModifier && it.enabled }?.let { return (it as ClickModifier).onClick }
            @Suppress("UNCHECKED_CAST")
            (semantics()["onClick"] as (() -> Boolean)?)?.let { return { it() } }
            return null
        }

    override fun toString(): String {
        val b = StringBuilder(kind)
        text?.let { b.append(" \"").append(it).append('"') }
        description?.let { b.append(" [").append(it).append(']') }
        if (clickHandler != null) b.append(" (clickable)")
        return b.toString()
    }
}

/** Emits a node of [kind] in a group of its own, runs [content] inside it, and returns the node. */
fun emitNode(
    kind: String,
    modifier: Modifier = Modifier,
    content: (() -> Unit)? = null,
    configure: LayoutNode.() -> Unit = {},
) {
    val c = composerNow()
    c.startGroup(kind.hashCode() * 31 + (content?.javaClass?.name?.hashCode() ?: 0))
    c.startReusableNode()
    if (c.inserting) c.createNode { LayoutNode(kind) } else c.useNode()
    val node = c.currentNode!!
    node.kind = kind
    node.modifier = modifier
    node.text = null
    node.contentDescription = null
    node.onClick = null
    node.enabled = true
    node.onValueChange = null
    node.configure()
    content?.invoke()
    c.endNode()
    c.endGroup()
}

/** The node tree of a composition: printed as indented text, and clicked by text or content description. */
object NodeTree {
    class Entry(val node: LayoutNode, val children: List<Entry>)

    fun entries(root: Group): List<Entry> {
        val out = ArrayList<Entry>()
        fun walk(g: Group, into: MutableList<Entry>) {
            val n = g.node
            if (n != null) {
                val kids = ArrayList<Entry>()
                g.children.forEach { walk(it, kids) }
                into.add(Entry(n, kids))
            } else {
                g.children.forEach { walk(it, into) }
            }
        }
        walk(root, out)
        return out
    }

    fun print(root: Group): String {
        val b = StringBuilder()
        fun p(e: Entry, depth: Int) {
            repeat(depth) { b.append("  ") }
            b.append(e.node.toString()).append('\n')
            e.children.forEach { p(it, depth + 1) }
        }
        entries(root).forEach { p(it, 0) }
        return b.toString()
    }

    /**
     * Clicks the first node whose text or content description is [label]: its own handler, or the
     * handler of the nearest clickable node around it. Returns false when there is none.
     */
    fun click(root: Group, label: String): Boolean = run(root, label) { it.clickHandler }

    /** Types [text] into the enabled text field shown with [label] (its value, label or placeholder), replacing its value. */
    fun type(root: Group, label: String, text: String): Boolean =
        run(root, label) { node -> node.onValueChange?.takeIf { node.enabled }?.let { change -> { change(text) } } }

    /** Runs the [handler] of the first node shown with [label], or of the nearest node around it that has one. */
    private fun run(root: Group, label: String, handler: (LayoutNode) -> (() -> Unit)?): Boolean {
        fun find(e: Entry, handlers: List<() -> Unit>): (() -> Unit)? {
            val h = handler(e.node)
            val around = if (h != null) handlers + h else handlers
            if (e.node.text == label || e.node.description == label) return around.lastOrNull()
            for (c in e.children) find(c, around)?.let { return it }
            return null
        }
        for (e in entries(root)) {
            val h = find(e, emptyList())
            if (h != null) {
                h()
                return true
            }
        }
        return false
    }
}
