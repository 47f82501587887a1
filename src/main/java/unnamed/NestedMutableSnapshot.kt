/*
 * A snapshot opened inside a mutable parent. Construction marks it active on the parent, and
 * dispose or apply marks it inactive. apply checks its changes against the parent's view, then
 * hands the modified records, ids and pending indices over to the parent rather than publishing
 * them globally.
 */
package unnamed

internal class NestedMutableSnapshot(
    id: Long,
    invalid: SnapshotIdSet,
    readObserver: ((Any) -> Unit)?,
    writeObserver: ((Any) -> Unit)?,
    private val parent: MutableSnapshot
) : MutableSnapshot(id, invalid, readObserver, writeObserver) {

    /**
     * Both dispose and apply check and set this, so the parent never gets nestedDeactivated twice.
     */
    private var closeNotified = false

    init {
        parent.nestedActivated()
    }

    override fun dispose() {
        if (!disposed) {
            super.dispose()
            if (!closeNotified) {
                closeNotified = true
                parent.nestedDeactivated()
            }
        }
    }

    override fun apply(): SnapshotApplyResult {
        // A parent that has already applied or been disposed can't take the changes, so the result
        // is Failure before the lock is taken.
        if (parent.applied || parent.disposed)
            return SnapshotApplyResult.Failure(this)

        val modified = modified
        val snapshotId = id
        // Merges are computed before taking the lock
        val optimisticMerges = if (modified != null)
            merge(parent.readerIdentity(), this, parent.invalidOrEmpty())
        else
            null

        synchronized(lock) {
            validateOpen(this)
            if (modified != null && modified.size != 0) {
                val result = innerApply(
                    parent.readerIdentity(),
                    modified,
                    optimisticMerges,
                    parent.invalidOrEmpty()
                )
                if (result != SnapshotApplyResult.Success) return result

                // Hand the modified records over to the parent
                val parentModified = parent.modified
                if (parentModified != null) {
                    parentModified.addAll(modified)
                } else {
                    // When the parent has no set, the set itself is moved and cleared here so the
                    // two snapshots never share it.
                    parent.modified = modified
                    this.modified = null
                }
            } else {
                closeAndRelease()
            }

            if (parent.readerIdentity() < snapshotId) {
                parent.advance()
            }

            // Make the changes of this snapshot visible in the parent
            parent.updateInvalid(parent.invalidOrEmpty().clear(snapshotId).andNot(previousIds))
            parent.recordPrevious(snapshotId)

            val nestedIndex = nestedIndex
            // The index is reset to -1 so it is passed to the parent only once.
            this.nestedIndex = -1
            if (nestedIndex >= 0) {
                parent.pendingIndices = parent.pendingIndices + nestedIndex
            }

            synchronized(lock) {
                parent.previousIds = parent.previousIds.or(previousIds)
            }

            val pendingIndices = pendingIndices
            if (pendingIndices.isNotEmpty()) {
                val parentPendingIndices = parent.pendingIndices
                // The parent's list is extended, or this list is reused when the parent has none.
                parent.pendingIndices = if (parentPendingIndices.isNotEmpty()) {
                    parentPendingIndices + pendingIndices
                } else {
                    pendingIndices
                }
            }
        }

        // applied is set outside the lock after the whole hand-over, and then the parent is
        // released as in dispose.
        applied = true
        if (!closeNotified) {
            closeNotified = true
            parent.nestedDeactivated()
        }
        return SnapshotApplyResult.Success
    }
}
