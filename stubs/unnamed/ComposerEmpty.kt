// Stands in for Compose runtime: the empty-slot marker under the names the decompiled composables use.
package unnamed

object ComposerEmpty {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val VALUE: Any = EMPTY
    @JvmField val empty: Any = EMPTY
    @JvmField val marker: Any = EMPTY
}
