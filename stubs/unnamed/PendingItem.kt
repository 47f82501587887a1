// Stands in for a pending change-list item (its hooks, owner and lock source) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

interface PendingItem {
    val hooks: Hooks
    val owner: Any?
    val lockSource: LockSource

    fun abandon()

    fun complete()

    /** Brackets a release: begin, then commit on success, then always end. */
    interface Hooks {
        fun begin(owner: Any?, name: Any?)

        fun commit()

        fun end()
    }

    fun interface LockSource {
        fun current(): Any?
    }
}
