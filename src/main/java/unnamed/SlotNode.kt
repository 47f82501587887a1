/*
 * Stands for a recompose scope kept in a slot table and tied to an owner that receives its
 * invalidations and its release. A node counts as attached only while it has an owner and a valid
 * anchor. releaseCell detaches it. The companion's link gives a new owner to each node it finds in
 * the first slot of the groups at the given anchors.
 */
package unnamed

class SlotNode(
    @JvmField var owner: SlotNodeOwner?
) : RecomposeScope(), SlotNodeScope {

    @JvmField
    var flags: Int = 0

    @JvmField
    var nodeRef: SlotAnchor? = null

    @JvmField
    var observer: Function2<Any?, Any?, Any?>? = null

    @JvmField
    var token: Int = 0

    @JvmField
    var cursor: InstanceSet? = null

    @JvmField
    var anchor: DependencyMap? = null

    val isAttached: Boolean get() = owner != null && nodeRef?.isValid() == true

    fun invoke(value: Any?): InvalidationOutcome {
        // A released node has no owner, so any invalidation of it is reported as IGNORED.
        return owner?.invalidate(this, value) ?: InvalidationOutcome.IGNORED
    }

    fun releaseCell() {
        // The owner is told before the reference is dropped. After this, isAttached is false and
        // invoke returns IGNORED.
        owner?.onReleased()
        owner = null
        cursor = null
        anchor = null
        observer = null
    }

    fun setFlagged(value: Boolean) {
        // Only bit 5 (value 32) is changed; every other flag bit is kept.
        flags = if (value) flags or 0b0100000 else flags and 0b0100000.inv()
    }

    fun setObserver(d: Function2<Any?, Any?, Any?>?) {
        observer = d
    }

    companion object {
        // True when the stored result differs from the value recorded for it in the map.
        @JvmStatic
        fun isStale(ml: DerivedValue, dt: DependencyMap): Boolean {
            val state = ml as DerivedValueImpl
            // A derived value with no policy is compared by structural equality.
            val policy = state.policy ?: StructuralPolicy.instance
            return !policy.equivalent(state.currentRecord().value, dt.valueOf(ml))
        }

        // Hands every node stored at the given anchors over to the new owner.
        @JvmStatic
        fun link(
            grooves: SlotTableView,
            recyclable: List<SlotAnchor>,
            cell: SlotNodeOwner
        ) {
            if (recyclable.isEmpty()) return

            val indices = recyclable

            val total = indices.size

            for (idx in 0 until total) {
                val op = grooves.anchorIndex(indices[idx])

                val slotStart = grooves.slotStartIndex(grooves.groupAddress(op), grooves.groups)

                val slotEnd = grooves.slotEndIndex(grooves.groupAddress(op + 1), grooves.groups)

                // An empty group, where the start is not before the end, yields Composer.Empty,
                // which is never a SlotNode, so nothing is relinked.
                val key = if (slotStart >= slotEnd) Composer.Empty
                else grooves.storageIndex(slotStart).let { grooves.slots[it] }

                (key as? SlotNode)?.owner = cell
            }
        }
    }
}
