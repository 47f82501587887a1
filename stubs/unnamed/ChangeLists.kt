// Stands in for the shared empty change list under an invented name in a decompiled copy of Compose's runtime (PendingFlushSuspend).
package unnamed

object ChangeLists {
    @JvmField
    val EMPTY: ChangeList<Nothing> = ChangeList(0)
}
