// Stands in for Compose's TextOverflow values under the name a decompiled copy uses.
package unnamed

object OverflowMode {
    /** TextOverflow.Clip. */
    const val defaultMode: Int = 1
}
