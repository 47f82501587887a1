// Stands in for Compose UI: node constructors, node setters and node updaters under every name the decompiled composables use (one implementation each).
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.MeasurePolicy

/**
 * Gives the composer's node operations one implementation under many names: each constructor field
 * here holds the same NodeCtor, each setter field one of four NodeSetter instances kept in
 * NodeOps, and each updater function hands its op to NodeOps, which runs it at once on the
 * composer's current node and does nothing if there is none.
 */
interface ComposeNodeFactory : () -> LayoutNode
interface LayoutNodeFactory : () -> LayoutNode
interface NodeConstructor : () -> LayoutNode
interface NodeCallback
interface NodeInitializer
interface ModifierSetter
interface MeasurePolicySetter
interface LocalsSetter
interface LocalMapSetter
interface KeyHashSetter
interface SetModifierOp
interface SetMeasurePolicyOp
interface SetLocalsOp
interface SetKeyHashOp
interface ReuseOp

/** Makes a layout node. */
class NodeCtor : () -> LayoutNode, NodeFactory, NodeFactory.Creator, ComposeNodeFactory, LayoutNodeFactory, NodeConstructor,
    NodeFactoryHolder.ComposeNodeFactory, ComposeNodeFactories.ComposeNodeFactory, `xj5$a` {
    override fun invoke() = LayoutNode("Node")
}

/** Applies a value to the current node. */
class NodeSetter(private val apply: (LayoutNode, Any?) -> Unit) : (Any?, Any?) -> Unit,
    ModifierSetter, MeasurePolicySetter, LocalsSetter, LocalMapSetter, KeyHashSetter,
    SetModifierOp, SetMeasurePolicyOp, SetLocalsOp, SetKeyHashOp,
    ComposeNodeFactoryHolder.KeyHashSetter, ComposeNodeFactoryHolder.LocalsSetter,
    ComposeNodeFactoryHolder.MeasurePolicySetter, ComposeNodeFactoryHolder.ModifierSetter,
    ComposeKeys.SetModifier, ComposeKeys.SetMeasurePolicy, ComposeKeys.SetInt, ComposeKeys.SetDensity,
    `ni1$b`, `ni1$c`, `ni1$d`, `ni1$e` {
    override fun invoke(node: Any?, value: Any?) {
        if (node is LayoutNode) apply(node, value)
    }
}

/** Runs on the current node once it is made or reused. */
class NodeInit : (Any?) -> Unit, NodeInitializer, NodeCallback, ReuseOp, ComposeNodeFactoryHolder.UpdateAction, ComposeKeys.Init, `ni1$a` {
    override fun invoke(node: Any?) {}
}

internal object NodeOps {
    /** Drops [value] from what [key] maps to, and the key once nothing is left. */
    fun removeEntry(map: MutableMap<Any?, MutableSet<Any?>>, key: Any?, value: Any?) {
        val set = map[key] ?: return
        set.remove(value)
        if (set.isEmpty()) map.remove(key)
    }

    fun removeKey(map: MutableMap<Any?, MutableSet<Any?>>, key: Any?) {
        map.remove(key)
    }

    val ctor = NodeCtor()
    val init = NodeInit()
    val setModifier = NodeSetter { n, v -> n.modifier = v as Modifier }
    val setMeasurePolicy = NodeSetter { n, v -> n.setPolicy(v as MeasurePolicy) }
    /**
     * A no-op in this stub, unlike Compose's SetCompositionLocalMap, which writes the
     * composition-local map onto the node.
     */
    val setLocals = NodeSetter { _, _ -> }
    /**
     * A no-op in this stub, unlike Compose's SetCompositeKeyHash, which stores the key hash on the
     * node.
     */
    val setKeyHash = NodeSetter { _, _ -> }

    /**
     * Runs the op each time it is called, unlike Compose's Updater.set, which applies only while
     * inserting or when the value differs from the remembered one.
     */
    @Suppress("UNCHECKED_CAST")
    fun apply(composer: Any?, value: Any?, op: Any?) {
        val node = (composer as ComposerImpl).currentNode ?: return
        when (op) {
            is Function2<*, *, *> -> (op as Function2<Any?, Any?, Any?>).invoke(node, value)
            is Function1<*, *> -> (op as Function1<Any?, Any?>).invoke(node)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun init(composer: Any?, op: Any?) {
        val node = (composer as ComposerImpl).currentNode ?: return
        if (op is Function1<*, *>) (op as Function1<Any?, Any?>).invoke(node)
    }
}

object ComposeNodeFactories {
    interface ComposeNodeFactory : () -> LayoutNode
}

object NodeFactoryHolder {
    interface ComposeNodeFactory : () -> LayoutNode
}

object ComposeNodeFactoryHolder {
    interface KeyHashSetter
    interface LocalsSetter
    interface MeasurePolicySetter
    interface ModifierSetter
    interface UpdateAction

    @JvmField val constructor = NodeOps.ctor
    @JvmField val CONSTRUCTOR = NodeOps.ctor
    @JvmField val nodeConstructor = NodeOps.ctor
    @JvmField val nodeFactory = NodeOps.ctor
    @JvmField val nodeCallback = NodeOps.init
    @JvmField val initNode = NodeOps.init
    @JvmField val UPDATE = NodeOps.init
    @JvmField val UPDATE_NODE = NodeOps.init
    @JvmField val setModifier = NodeOps.setModifier
    @JvmField val SET_MODIFIER = NodeOps.setModifier
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = NodeOps.setMeasurePolicy
    @JvmField val setPolicy = NodeOps.setMeasurePolicy
    @JvmField val setCompositeKeyHash = NodeOps.setKeyHash
    @JvmField val setKeyHash = NodeOps.setKeyHash
    @JvmField val SET_KEY_HASH = NodeOps.setKeyHash
    @JvmField val setLocals = NodeOps.setLocals
    @JvmField val SET_LOCALS = NodeOps.setLocals
    @JvmField val setLocalMap = NodeOps.setLocals
    @JvmField val setCompositionLocalMap = NodeOps.setLocals
}

object ComposeKeys {
    interface SetModifier
    interface SetMeasurePolicy
    interface SetInt
    interface SetDensity
    interface Init

    @JvmField val constructor = NodeOps.ctor
    @JvmField val NODE_FACTORY = NodeOps.ctor
    @JvmField val nodeInitializer = NodeOps.init
    @JvmField val INIT = NodeOps.init
    @JvmField val setModifier = NodeOps.setModifier
    @JvmField val SET_MODIFIER = NodeOps.setModifier
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val SET_MEASURE_POLICY = NodeOps.setMeasurePolicy
    @JvmField val setCompositionLocalMap = NodeOps.setLocals
    @JvmField val setCompositeKeyHash = NodeOps.setKeyHash
    @JvmField val SET_INT = NodeOps.setKeyHash
    @JvmField val SET_DENSITY = NodeOps.setLocals
}

object ComposeUiNodeOps {
    @JvmField val constructor = NodeOps.ctor
    @JvmField val initNode = NodeOps.init
    @JvmField val setModifier = NodeOps.setModifier
    @JvmField val setMeasurePolicy = NodeOps.setMeasurePolicy
    @JvmField val setCompositeKeyHash = NodeOps.setKeyHash
    @JvmField val setResolvedLocals = NodeOps.setLocals
}

object ComposeNodeUpdater {
    @JvmStatic fun set(composer: Any?, value: Any?, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun update(composer: Any?, value: Any?, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun update(composer: Any?, op: Any?) = NodeOps.init(composer, op)
    @JvmStatic fun updateInt(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun setKeyHash(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun setHash(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun updateKeyHash(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun apply(composer: Any?, value: Any?, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun apply(composer: Any?, op: Any?) = NodeOps.init(composer, op)
    @JvmStatic fun init(composer: Any?, op: Any?) = NodeOps.init(composer, op)
    @JvmStatic fun initialize(composer: Any?, op: Any?) = NodeOps.init(composer, op)
    @JvmStatic fun runCallback(composer: Any?, op: Any?) = NodeOps.init(composer, op)
}

object ComposeRuntimeKt {
    @JvmStatic fun set(composer: Any?, value: Any?, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun setInt(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun init(composer: Any?, op: Any?) = NodeOps.init(composer, op)
}

/** NodeUpdater, obfuscated: c = set, a = set an int, b = init. */
object nlb {
    @JvmStatic fun c(composer: Any?, value: Any?, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun a(composer: Any?, value: Int, op: Any?) = NodeOps.apply(composer, value, op)
    @JvmStatic fun b(composer: Any?, op: Any?) = NodeOps.init(composer, op)
}
