// Stands in for Kotlin's error helpers (an invented name in a decompiled copy).
package unnamed

object IllegalStateFunctions {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
