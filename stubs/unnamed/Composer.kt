// Stands in for Compose runtime: the composer under the name the decompiled composables use (same object as androidx.compose.runtime.Composer).
package unnamed

interface Composer : androidx.compose.runtime.Composer {
    companion object : GroupMarker, GroupKey {
        @JvmField
        val Empty: Any = androidx.compose.runtime.Composer.Empty
    }
}

/** The composer's companion, under the names the decompiled composables read it by. */
interface GroupMarker

interface GroupKey

object ComposerKeys {
    @JvmField val marker: GroupMarker = Composer.Companion
    @JvmField val groupKey: GroupKey = Composer.Companion
}
