// Stands in for Compose runtime: the one headless composer (groups, slots, nodes, restart scopes) behind every composer name.
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.HeadlessComposition
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.node.LayoutNode

/**
 * A group of the composition: its key, its slots (remembered values and the arguments that
 * `changed` compares, in call order), its child groups, and the UI node when it is a node group.
 */
class Group(@JvmField val key: Int, @JvmField var parent: Group?) {
    @JvmField val slots = ArrayList<Any?>()
    @JvmField val children = ArrayList<Group>()
    @JvmField var node: LayoutNode? = null
    /** Some state read in this group or below it was written since the last pass. */
    @JvmField var dirty = false
    @JvmField var isNew = true
    @JvmField var disposed = false
    @JvmField var scope: SlotNode? = null
    @JvmField var locals: CompositionLocalMap = CompositionLocalMap.Empty
}

open class ComposerImpl(@JvmField val composition: HeadlessComposition) : Composer {
    private class Frame(val group: Group, val locals: CompositionLocalMap) {
        var slot = 0
        var child = 0
        var lastSlot = -1
    }

    private val frames = ArrayList<Frame>()

    @JvmField var inserting = false
    @JvmField var compoundKeyHash = 0L
    @JvmField val applier: HeadlessComposition.HeadlessApplier = HeadlessComposition.HeadlessApplier

    /** Obfuscated names of the same fields, as some decompiled composables read them. */
    @JvmField var S = false
    @JvmField var T = 0L
    @JvmField val a_4: HeadlessComposition.HeadlessApplier = applier

    /** Values remembered during this pass, told after the pass ends. */
    internal val rememberedQueue = ArrayList<RememberObserver>()
    internal val forgottenQueue = ArrayList<RememberObserver>()
    internal val sideEffects = ArrayList<() -> Unit>()

    val currentGroup: Group get() = frames.last().group

    private fun sync() {
        val g = frames.last().group
        inserting = g.isNew
        S = inserting
        var h = 0L
        // The hash is a base-31 fold of the keys of the open groups from the root down. For
        // example, keys 0, 5 and 7 give ((0·31+0)·31+5)·31+7 = 162. Compose combines keys by
        // rotating and xor-ing, so these values do not match its values.
        for (f in frames) h = h * 31 + f.group.key
        compoundKeyHash = h
        T = h
    }

    internal fun beginPass(root: Group) {
        frames.clear()
        frames.add(Frame(root, root.locals))
        sync()
    }

    /**
     * Reruns the restart group [g] alone through its scope's [block], with the composer placed at
     * g's position among its parent's children.
     */
    internal fun recomposeGroup(g: Group, block: Any) {
        frames.clear()
        val chain = ArrayList<Group>()
        var p = g.parent
        while (p != null) {
            chain.add(0, p)
            p = p.parent
        }
        for ((i, a) in chain.withIndex()) {
            val f = Frame(a, a.locals)
            f.child = a.children.indexOf(if (i + 1 < chain.size) chain[i + 1] else g)
            f.slot = a.slots.size
            frames.add(f)
        }
        sync()
        ComposeCalls.invoke2(block, this, 1)
        frames.clear()
    }

    internal fun endPass(root: Group) {
        val f = frames.last()
        finishFrame(f)
        root.isNew = false
        root.dirty = false
        frames.clear()
    }

    // ---- groups

    fun startGroup(key: Int) = startGroup(key, null)

    private fun startGroup(key: Int, locals: CompositionLocalMap?) {
        val f = frames.last()
        val parent = f.group
        var g: Group? = null
        if (f.child < parent.children.size) {
            val atPos = parent.children[f.child]
            if (atPos.key == key) {
                g = atPos
            } else {
                for (i in f.child + 1 until parent.children.size) {
                    if (parent.children[i].key == key) {
                        g = parent.children.removeAt(i)
                        parent.children.add(f.child, g)
                        break
                    }
                }
            }
        }
        if (g == null) {
            g = Group(key, parent)
            parent.children.add(f.child, g)
        }
        f.child++
        g.locals = locals ?: f.locals
        frames.add(Frame(g, g.locals))
        sync()
    }

    fun endGroup(): SlotNode? {
        val scope = frames.last().group.scope
        endGroup0()
        return scope
    }

    private fun endGroup0() {
        val f = frames.removeAt(frames.size - 1)
        finishFrame(f)
        f.group.isNew = false
        f.group.dirty = false
        sync()
    }

    private fun finishFrame(f: Frame) {
        val g = f.group
        while (g.slots.size > f.slot) forget(g.slots.removeAt(g.slots.size - 1))
        while (g.children.size > f.child) dispose(g.children.removeAt(g.children.size - 1))
    }

    private fun forget(value: Any?) {
        if (value is RememberObserver) forgottenQueue.add(value)
    }

    private fun dispose(g: Group) {
        g.disposed = true
        for (c in g.children) dispose(c)
        for (i in g.slots.indices.reversed()) forget(g.slots[i])
        g.scope?.releaseCell()
    }

    /** Provides composition locals to the group that starts here. */
    fun startProviders(values: Array<out androidx.compose.runtime.ProvidedValue<*>>) {
        startGroup(201, frames.last().locals.plus(values))
    }

    fun endProviders() {
        endGroup()
    }

    override fun startRestartGroup(key: Int): ComposerImpl {
        startGroup(key)
        val g = currentGroup
        if (g.scope == null) g.scope = SlotNode(composition).also { composition.scopes[it] = g }
        return this
    }

    override fun endRestartGroup(): SlotNode? {
        val scope = currentGroup.scope
        endGroup()
        return scope
    }

    override fun startReplaceGroup(key: Int) = startGroup(key)
    override fun endReplaceGroup() {
        endGroup()
    }
    override fun startReplaceableGroup(key: Int) = startGroup(key)
    fun endReplaceableGroup(isNode: Boolean) {
        endGroup()
    }

    override fun endReplaceableGroup() {
        endGroup()
    }
    /**
     * The data key is folded into the integer key, so two data keys with equal hash codes match
     * the same group, and a null dataKey hashes to 0. Compose matches movable groups on the data
     * key itself.
     */
    override fun startMovableGroup(key: Int, dataKey: Any?) = startGroup(key * 31 + dataKey.hashCode())
    override fun endMovableGroup() {
        endGroup()
    }
    fun startDefaults() = startGroup(-127)
    fun endDefaults() {
        endGroup()
    }
    /**
     * Both report false in this stub. Compose's composer reports true at least whenever it is not
     * skipping, so compiled code that checks this recomputes default arguments only when the
     * caller's flags ask for it.
     */
    fun getDefaultsInvalid(): Boolean = false
    fun defaultsInvalid(): Boolean = false

    /** Ends the innermost group; `isNode` tells a node group from a plain one (both end the same way). */
    fun end(isNode: Boolean) {
        endGroup()
    }

    // ---- nodes

    override fun startReusableNode() = startGroup(NODE_KEY)
    fun startNode() = startGroup(NODE_KEY)

    override fun <T> createNode(factory: Function0<T>) {
        val made = factory.invoke()
        // A factory result that is not a LayoutNode is replaced by a placeholder
        // LayoutNode("Node"), and nothing is inserted through the applier. Compose records an
        // insert of the created node into the tree.
        currentGroup.node = made as? LayoutNode ?: LayoutNode("Node")
    }

    /** createNode with a factory typed by one of the decompiled names. */
    fun createNode(factory: Any?) {
        if (factory is Function0<*>) createNode(factory as Function0<*>) else currentGroup.node = LayoutNode("Node")
    }

    fun endNode(isNode: Boolean) {
        endGroup()
    }

    fun endGroup(isNode: Boolean): SlotNode? = endGroup()

    override fun useNode() {
        if (currentGroup.node == null) currentGroup.node = LayoutNode("Node")
    }

    override fun endNode() {
        endGroup()
    }

    /** The node of the innermost node group. */
    val currentNode: LayoutNode?
        get() {
            for (i in frames.indices.reversed()) frames[i].group.node?.let { return it }
            return null
        }

    // ---- skipping

    override fun skipToGroupEnd() {
        val f = frames.last()
        f.slot = f.group.slots.size
        f.child = f.group.children.size
    }

    fun skipGroup() = skipToGroupEnd()

    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean =
        parametersChanged || (flags and 1) != 0 || currentGroup.dirty || currentGroup.isNew

    /** The decompiled form: force bit first, then whether any argument changed. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

    fun shouldRun(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

    override fun getSkipping(): Boolean = !currentGroup.isNew && !currentGroup.dirty

    // ---- slots

    private fun nextSlot(): Any? {
        val f = frames.last()
        val g = f.group
        if (f.slot >= g.slots.size) g.slots.add(Composer.Empty)
        f.lastSlot = f.slot
        return g.slots[f.slot++]
    }

    private fun setLastSlot(value: Any?) {
        val f = frames.last()
        f.group.slots[f.lastSlot] = value
    }

    override fun rememberedValue(): Any? = nextSlot()

    override fun updateRememberedValue(value: Any?) {
        val f = frames.last()
        val old = f.group.slots[f.lastSlot]
        if (old !== value) forget(old)
        setLastSlot(value)
        if (value is RememberObserver && old !== value) rememberedQueue.add(value)
    }

    override fun changed(value: Any?): Boolean {
        val old = nextSlot()
        if (old != value || old === Composer.Empty) {
            setLastSlot(value)
            return true
        }
        return false
    }

    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    fun changedInt(value: Int): Boolean = changed(value as Any?)
    fun changedBoolean(value: Boolean): Boolean = changed(value as Any?)
    fun changedValue(value: Any?): Boolean = changed(value)

    override fun changedInstance(value: Any?): Boolean {
        val old = nextSlot()
        if (old !== value) {
            setLastSlot(value)
            return true
        }
        return false
    }

    // ---- composition locals

    override fun <T> consume(key: CompositionLocal<T>): T = frames.last().locals.get(key)

    /** A composition local's value, by the key the decompiled surface code reads it with. */
    fun readLocal(key: LocalKey): Any? = consume(key.local)
    fun <T> readLocal(key: CompositionLocal<T>): T = consume(key)
    override fun getCurrentCompositionLocalMap(): CompositionLocalMap = frames.last().locals
    fun currentCompositionLocalMap(): HeadlessLocalMap = frames.last().locals as HeadlessLocalMap

    // ---- reads and scopes

    /** The restart scope of the innermost restart group. */
    override fun getRecomposeScope(): RecomposeScope? {
        for (i in frames.indices.reversed()) frames[i].group.scope?.let { return it }
        return null
    }

    // ---- the obfuscated names of the same members, as some decompiled composables call them

    fun k0(key: Int): ComposerImpl = startRestartGroup(key)
    fun w(): SlotNode? = endRestartGroup()
    fun i0(key: Int) = startReplaceGroup(key)
    fun s(isNode: Boolean) = end(isNode)
    fun c0() = skipToGroupEnd()
    fun Z(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun U(): Any? = rememberedValue()
    fun t0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    fun e(value: Int): Boolean = changed(value as Any?)
    fun e(value: Any?): Boolean = changed(value)
    fun f(value: Float): Boolean = changed(value as Any?)
    fun h(value: Boolean): Boolean = changed(value as Any?)
    fun m(): HeadlessLocalMap = currentCompositionLocalMap()
    fun m0() = startReusableNode()
    fun l(factory: Any?) = createNode(factory)
    fun w0() = useNode()
    fun currentLocalMap(): HeadlessLocalMap = currentCompositionLocalMap()
    fun currentLocalsMap(): HeadlessLocalMap = currentCompositionLocalMap()
    fun currentLocals(): HeadlessLocalMap = currentCompositionLocalMap()

    override fun getApplier(): Applier<*> = applier
    override fun getInserting(): Boolean = inserting
    override fun getCompositeKeyHashCode(): Long = compoundKeyHash

    companion object {
        const val NODE_KEY = 125

        private var currentComposer: ComposerImpl? = null

        /** The composer composing on this thread now, for composables called without one. */
        @JvmStatic
        val current: ComposerImpl?
            get() = currentComposer

        internal fun swapCurrent(c: ComposerImpl?): ComposerImpl? {
            val old = currentComposer
            currentComposer = c
            return old
        }
    }
}
