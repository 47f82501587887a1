// Stands in for Compose's CompositionLocal "not present" error under an obfuscated name in decompiled copies.
package unnamed

object bl1 {
    @JvmStatic
    fun b(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")

    /** LocalPointerIconService. */
    @JvmField
    val u: androidx.compose.runtime.CompositionLocal<h98?> = LocalPointerIconService
}
