// Stands in for a stored change-list value (the source its release opens) under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

class ItemValue(@JvmField val source: Source) {
    /** Opens a runner over the stored value. */
    fun interface Source {
        fun open(): Runner
    }

    /** Runs the release over [state]; closed with whether it succeeded. */
    interface Runner {
        val state: Any?

        fun run(state: Any?, hook: HookRunnable)

        fun finish()

        fun close(success: Boolean)
    }
}
