// Stands in for Compose runtime: the types the restart scope (SlotNode) is built on, under the names it uses.
package unnamed

import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

/** A restart scope: what the composer hands back from endRestartGroup. */
interface SlotNodeScope : androidx.compose.runtime.RecomposeScope, ScopeUpdateScope {
    override fun invalidate() {
        (this as SlotNode).invoke(null)
    }

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {
        (this as SlotNode).block = block
    }
}

/** The composition a restart scope belongs to. */
interface SlotNodeOwner {
    fun invalidate(scope: SlotNode, value: Any?): InvalidationOutcome
    fun onReleased()
}

enum class InvalidationOutcome { IGNORED, SCHEDULED, DEFERRED, IMMINENT }

interface SlotAnchor {
    fun isValid(): Boolean
}

/** A scope's tracked instances: an open-addressed table (metadata bytes below 0x80 mark used slots), each key with its token. */
interface InstanceSet {
    val metadata: LongArray
    val keys: Array<Any?>
    val values: IntArray
    fun removeAt(slot: Int)
}

interface DependencyMap {
    fun valueOf(state: DerivedValue): Any?
    fun remove(state: Any?): Any?
}

interface DerivedValue

interface StructuralPolicy {
    fun equivalent(a: Any?, b: Any?): Boolean

    companion object {
        val instance: StructuralPolicy = object : StructuralPolicy {
            override fun equivalent(a: Any?, b: Any?) = a == b
        }
    }
}

/** A derived state: computed on each read, so reads made while computing it are tracked where it is read. */
class DerivedValueImpl(private val calculation: () -> Any?, @JvmField val policy: StructuralPolicy?) : State<Any?>, DerivedValue {
    class Record(@JvmField val value: Any?)

    override val value: Any? get() = calculation()

    fun currentRecord(): Record = Record(calculation())
}

interface SlotTableView {
    val groups: IntArray
    val slots: Array<Any?>
    fun anchorIndex(anchor: SlotAnchor): Int
    fun groupAddress(index: Int): Int
    fun slotStartIndex(address: Int, groups: IntArray): Int
    fun slotEndIndex(address: Int, groups: IntArray): Int
    fun storageIndex(index: Int): Int
}

/**
 * The restart scope's superclasses under the names the decompiled composables store it in. The
 * block that reruns the scope is set as [block] or, in the obfuscated files, as [d].
 */
open class ou8 {
    @JvmField var block: Any? = null
    @JvmField var d: Any? = null
    @JvmField var updateBlock: Any? = null

    val restartBlock: Any? get() = block ?: d ?: updateBlock
}

open class RestartScope : ou8()

open class RecomposeScopeImpl : RestartScope()

open class RecomposeScope : RecomposeScopeImpl()
