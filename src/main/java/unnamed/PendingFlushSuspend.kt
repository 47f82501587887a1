/*
 * Runs an endless loop that parks until the shared store reports it is flushing, hands the
 * collector a PendingSnapshot built from working lists and tables whenever the store has pending
 * items, and then flushes the store. The working collections are made once and reused by every
 * snapshot across iterations. Flushing copies the removed keys and their values out under
 * store.lock, runs each removed value's hooks after the lock is released, and finally resets the
 * store's counter. The companion helpers, also guarded by store.lock, empty such collections,
 * abandoning or completing the items they still hold, or move the store's pending keys into a
 * list.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Waits for work on [store] again and again. While the store has pending items, the
 * [Collector] runs a [PendingSnapshot] over the working collections. After that, stored
 * values whose keys were removed are released.
 */
class PendingFlushSuspend(
    private val store: CacheStore
) : suspend (CoroutineScope, Collector) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, collector: Collector) {
        // Allocated once, outside the loop, so every PendingSnapshot receives the same instances
        // rather than fresh ones.
        val removals = ArrayList<ItemKey>()
        val keys = ArrayList<ItemKey>()
        var pending = ArrayList<PendingItem>()
        val sessions: ItemTable<ItemKey, ItemValue> = ItemTables.create()
        val cache: ItemTable<ItemKey, ItemValue> = ItemTables.create()
        var nextValues = ItemTable<ItemKey, ItemValue>()
        val nextValues2 = ItemTableSet(nextValues)
        val nextValues3: ItemTable<ItemKey, ItemValue> = ItemTables.create()

        // Never exits normally; it ends only through cancellation at the cancellable suspension
        // below or through an exception.
        while (true) {
            synchronized(store.lock) { }
            // Suspend until the store reports work, unless it already does
            if (!store.isFlushing()) {
                // The flushing state is checked again under store.lock before the continuation is
                // parked, so a switch to flushing between the first check and the registration
                // cannot be missed; if the store is already flushing, the continuation is resumed
                // at once.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val ready = synchronized(store.lock) {
                        if (store.isFlushing()) {
                            continuation
                        } else {
                            // Apart from cancellation, the loop stays suspended until something
                            // resumes the continuation held in store.resumeWhenFlushing.
                            store.resumeWhenFlushing = continuation
                            null
                        }
                    }
                    // Resumed after the synchronized block ends, so store.lock is not held during
                    // the resume.
                    ready?.resume(Unit)
                }
            }
            // When nothing is pending, the loop goes straight back to the wait without collecting
            // or flushing.
            if (store.hasPending()) {
                collector.collect(
                    PendingSnapshot(
                        store = store,
                        _nextRun = nextValues,
                        utils = nextValues3,
                        events = removals,
                        pendingRemovals2 = keys,
                        extension = sessions,
                        affectedSessions = pending,
                        cleanupActions = cache,
                        launch = nextValues2
                    )
                )
                // Runs only after collect has returned, so the flush always follows the snapshot's
                // handling.
                flushStore(store)
            }
        }
    }

    /**
     * Takes the removed entries out of the store in one locked step and runs their hooks
     * afterwards. Example: pending removals [a, b], where nextValues holds a value only for a,
     * give the pairs (a, value) and (b, null), and only a's hooks run.
     */
    private fun flushStore(store: CacheStore) {
        var removeAllAndCollect: ChangeList<Pair<ItemKey, ItemValue?>>
        synchronized(store.lock) {
            // Work is copied out only when pendingRemovals reports full; otherwise the empty
            // change list leaves the loop below with nothing to do, though the counter is still
            // reset.
            if (store.pendingRemovals.isFull()) {
                val pendingRemovalsSize = store.pendingRemovals
                val removals = pendingRemovalsSize.snapshot()
                // The snapshot is taken before clearing, so the keys survive in removals while the
                // store's own list, its sessions and cache tables and cleanup are emptied.
                pendingRemovalsSize.clearAll()
                val stateTable = store.stateTable
                stateTable.sessions.clearAll()
                stateTable.cache.clearAll()
                store.cleanup.clearAll()
                removeAllAndCollect = ChangeList(removals.size)
                val items = removals.items
                val size = removals.size
                for (index in 0 until size) {
                    val removalKey = items[index] as ItemKey
                    // Each key is removed from nextValues one at a time to capture its value,
                    // which is null when the key had none; clearAll then drops any remaining
                    // entries.
                    val removed = store.nextValues.remove(removalKey)
                    removeAllAndCollect.add(Pair(removalKey, removed))
                }
                store.nextValues.clearAll()
            } else {
                removeAllAndCollect = ChangeLists.EMPTY
            }
        }
        // Hooks run from here on without store.lock held.
        val stepItems = removeAllAndCollect.items
        val size2 = removeAllAndCollect.size
        for (i in 0 until size2) {
            val pair = stepItems[i] as Pair<*, *>
            val stateKey = pair.first as ItemKey
            val stateValue = pair.second as ItemValue?
            if (stateValue != null) {
                val pendingItem = stateKey.item as PendingItem
                val verifier = pendingItem.hooks
                val scope = pendingItem.owner
                val executorName = pendingItem.lockSource.current()
                // begin is paired with end in the finally below, so end runs even when the runner
                // or commit throws.
                verifier.begin(scope, executorName)
                try {
                    val runner = stateValue.source.open()
                    // On any throwable the runner is closed with false and the error is rethrown,
                    // skipping commit; the exception leaves flushStore, so later pairs and the
                    // counter reset are skipped.
                    try {
                        runner.run(runner.state, HookRunnable(verifier, 4))
                        runner.finish()
                    } catch (error: Throwable) {
                        runner.close(false)
                        throw error
                    }
                    // Success path: close(true), then commit, in that order.
                    runner.close(true)
                    verifier.commit()
                } finally {
                    verifier.end()
                }
            }
        }
        // Reached after every pair has been handled, including when nothing was removed.
        val counter = store.counter
        counter.state.set(0)
        counter.listeners.notify(Reset(14))
    }

    companion object {
        @JvmStatic
        fun clearAll(
            store: CacheStore,
            _nextRun: MutableList<ItemKey>,
            utils: MutableList<ItemKey>,
            events: MutableList<PendingItem>,
            pendingRemovals: ItemTable<ItemKey, ItemValue>,
            extension: ItemTable<ItemKey, ItemValue>,
            affectedSessions: ItemTable<ItemKey, ItemValue>,
            newStates: ItemTable<ItemKey, ItemValue>
        ) {
            // Everything runs under store.lock, the same lock flushStore takes, so clearing cannot
            // interleave with flushStore's locked section.
            synchronized(store.lock) {
                _nextRun.clear()
                utils.clear()
                // Each item in events is abandoned and then reported through store.recordFailure
                // before the list is emptied.
                val removalsSize = events.size
                for (i in 0 until removalsSize) {
                    val pending = events[i]
                    pending.abandon()
                    store.recordFailure(pending)
                }
                events.clear()
                // Each table below is walked over its control words; a byte below 0x80 marks a used slot
                val sessions = pendingRemovals.slots
                val sessionsCon = pendingRemovals.control
                // Each control Long packs eight slot bytes, so word w covers slots w*8 to w*8+7;
                // lastIndex is the second-to-last word, and the walk stops there.
                val lastIndex = sessionsCon.size - 2
                if (lastIndex >= 0) {
                    var buffer = 0
                    while (true) {
                        var inv = sessionsCon[buffer]
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear, which leaves no byte below 0x80 and so no used slot.
                        if (inv.inv().shl(7) and inv and 0x8080808080808080u.toLong() != 0x8080808080808080u.toLong()) {
                            val shift = 8
                            // Gives 8 for words before lastIndex and 7 for lastIndex itself: with
                            // lastIndex 2, buffer 1 gives (1 - 2).inv() = 0, shifted to 0, so 8;
                            // buffer 2 gives 0.inv() = -1, whose sign bit yields 1, so 7.
                            val shiftLimit = 8 - ((buffer - lastIndex).inv().ushr(31))
                            for (j in 0 until shiftLimit) {
                                if ((inv and 0xFFu.toLong()) < 128u.toLong()) {
                                    // The slot index is the word index times eight plus the byte
                                    // position within the word.
                                    val key = sessions[(buffer shl 3) + j] as PendingItem
                                    key.abandon()
                                    store.recordFailure(key)
                                }
                                // Shifting right by eight brings the next slot's control byte into
                                // the low byte.
                                inv = inv shr shift
                            }
                            // Only the last word reads fewer than eight bytes, so this exits right
                            // after it.
                            if (shiftLimit != 8) break
                        }
                        if (buffer == lastIndex) break
                        buffer++
                    }
                }
                // Cleared only after every used slot has been abandoned and recorded.
                pendingRemovals.clear()
                val cache = extension.slots
                val cacheCon = extension.control
                val lastIndex2 = cacheCon.size - 2
                if (lastIndex2 >= 0) {
                    var buffer2 = 0
                    while (true) {
                        var inv = cacheCon[buffer2]
                        if (inv.inv().shl(7) and inv and 0x8080808080808080u.toLong() != 0x8080808080808080u.toLong()) {
                            // Same walk as above with a plain comparison: seven bytes on the last
                            // word, eight before it.
                            val shift2 = 8 - (if (buffer2 >= lastIndex2) 1 else 0)
                            for (k in 0 until shift2) {
                                if ((inv and 0xFFu.toLong()) < 128u.toLong()) {
                                    val key = cache[(buffer2 shl 3) + k] as PendingItem
                                    // Items in this table are completed rather than abandoned, and
                                    // no failure is recorded for them.
                                    key.complete()
                                }
                                inv = inv shr 8
                            }
                            if (shift2 != 8) break
                        }
                        if (buffer2 == lastIndex2) break
                        buffer2++
                    }
                }
                extension.clear()
                // Emptied without visiting its entries, so its items are neither abandoned nor
                // completed here.
                affectedSessions.clear()
                val damps = newStates.slots
                val dampsCon = newStates.control
                val lastIndex3 = dampsCon.size - 2
                if (lastIndex3 >= 0) {
                    var buffer3 = 0
                    while (true) {
                        var inv = dampsCon[buffer3]
                        if (inv.inv().shl(7) and inv and 0x8080808080808080u.toLong() != 0x8080808080808080u.toLong()) {
                            val shift3 = 8 - (if (buffer3 >= lastIndex3) 1 else 0)
                            for (l in 0 until shift3) {
                                if ((inv and 0xFFu.toLong()) < 128u.toLong()) {
                                    val key = damps[(buffer3 shl 3) + l] as PendingItem
                                    // As with pendingRemovals, each used slot's item is abandoned
                                    // and recorded as a failure.
                                    key.abandon()
                                    store.recordFailure(key)
                                }
                                inv = inv shr 8
                            }
                            if (shift3 != 8) break
                        }
                        if (buffer3 == lastIndex3) break
                        buffer3++
                    }
                }
                newStates.clear()
            }
        }

        @JvmStatic
        fun drainInto(into: MutableList<ItemKey>, store: CacheStore) {
            into.clear()
            synchronized(store.lock) {
                // Keys are copied in order, and the store's list is cleared in the same locked
                // section, so each key moves into into and leaves the store.
                val pendingKeys = store.pendingKeys
                for (i in 0 until pendingKeys.size) {
                    into.add(pendingKeys[i])
                }
                store.pendingKeys.clear()
            }
        }
    }
}
