/*
 * Lazily formats a sync-interval message from a shared LongRef that is read at invoke time; index
 * 0 gives the periodic wording and any other index the background wording.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SyncIntervalMessage(
    @JvmField val syncInterval: Ref.LongRef,
    @JvmField val index: Int,
) : () -> String {

    override fun invoke(): String {
        return when (index) {
            0 -> "Core_DataUtils getPeriodicSyncInterval() : Sync Interval: ${syncInterval.element}"
            else -> "Core_DataUtils getBackgroundSyncInterval() : Sync Interval: ${syncInterval.element}"
        }
    }
}
