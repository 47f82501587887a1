// Stands in for Compose's SemanticsActions under an obfuscated name in decompiled copies.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

object jr9 {
    /** OnLongClick. */
    @JvmField
    val d = SemanticsPropertyKey<z3>("OnLongClick")
}
