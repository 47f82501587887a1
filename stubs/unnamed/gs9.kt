// Stands in for Compose's SemanticsPropertyReceiver under an obfuscated name in decompiled copies.
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyKey

class gs9 {
    @JvmField
    val properties = HashMap<String, Any?>()

    /** Sets [key] to [value]. */
    fun <T> a(key: SemanticsPropertyKey<T>, value: T) {
        properties[key.name] = value
    }
}
