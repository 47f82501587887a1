// Stands in for Compose runtime's snapshot internals (MutableSnapshot, SnapshotIdSet, SnapshotApplyResult) under the names a decompiled copy uses; headless states keep one record, so applying has nothing to merge.
package unnamed

import java.util.TreeSet

/** A set of snapshot ids. */
class SnapshotIdSet private constructor(private val ids: TreeSet<Long>) {
    fun set(id: Long) = SnapshotIdSet(TreeSet(ids).apply { add(id) })

    fun clear(id: Long) = SnapshotIdSet(TreeSet(ids).apply { remove(id) })

    fun andNot(other: SnapshotIdSet) = SnapshotIdSet(TreeSet(ids).apply { removeAll(other.ids) })

    fun or(other: SnapshotIdSet) = SnapshotIdSet(TreeSet(ids).apply { addAll(other.ids) })

    operator fun contains(id: Long) = id in ids

    companion object {
        @JvmField
        val EMPTY = SnapshotIdSet(TreeSet())
    }
}

/** The outcome of applying a snapshot. */
sealed class SnapshotApplyResult {
    object Success : SnapshotApplyResult()

    class Failure(val snapshot: MutableSnapshot) : SnapshotApplyResult()
}

private object SnapshotLock

/** A snapshot whose writes are applied to its parent (or the global state) by [apply]. */
open class MutableSnapshot(
    var id: Long,
    var invalid: SnapshotIdSet,
    val readObserver: ((Any) -> Unit)?,
    val writeObserver: ((Any) -> Unit)?,
) {
    var disposed = false
    var applied = false
    var modified: MutableSet<Any>? = null
    var nestedIndex = -1
    var pendingIndices = IntArray(0)
    var previousIds = SnapshotIdSet.EMPTY
    private var activeNested = 0

    protected val lock: Any get() = SnapshotLock

    open fun dispose() {
        disposed = true
    }

    open fun apply(): SnapshotApplyResult {
        validateOpen(this)
        applied = true
        return SnapshotApplyResult.Success
    }

    fun nestedActivated() {
        activeNested++
    }

    fun nestedDeactivated() {
        check(activeNested > 0) { "no pending nested snapshots" }
        activeNested--
    }

    /** The id reads of this snapshot see. */
    fun readerIdentity(): Long = id

    fun invalidOrEmpty(): SnapshotIdSet = invalid

    fun updateInvalid(set: SnapshotIdSet) {
        invalid = set
    }

    fun recordPrevious(previousId: Long) {
        previousIds = previousIds.set(previousId)
    }

    /** Takes the next id, keeping the old one invalid for this snapshot's readers. */
    fun advance() {
        recordPrevious(id)
        id = nextId()
    }

    /** Closes the snapshot: its id is no longer open. */
    fun closeAndRelease() {
        disposed = true
    }

    /** The merged records of [snapshot]'s writes: headless there are none to merge. */
    protected fun merge(readerId: Long, snapshot: MutableSnapshot, invalidSnapshots: SnapshotIdSet): Map<Any, Any>? = null

    /** Applies [modified] over the parent: headless every state has one record, so nothing conflicts. */
    protected fun innerApply(
        readerId: Long, modified: MutableSet<Any>, merges: Map<Any, Any>?, invalidSnapshots: SnapshotIdSet,
    ): SnapshotApplyResult {
        closeAndRelease()
        return SnapshotApplyResult.Success
    }

    protected fun validateOpen(snapshot: MutableSnapshot) {
        check(!snapshot.applied) { "Unsupported operation on a snapshot that has been applied" }
        check(!snapshot.disposed || snapshot.modified == null) { "Unsupported operation on a disposed snapshot" }
    }

    companion object {
        private var lastId = 1L

        private fun nextId(): Long = synchronized(SnapshotLock) { ++lastId }
    }
}
