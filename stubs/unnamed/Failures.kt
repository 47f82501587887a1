// Stands in for the thrower of Kotlin coroutines' illegal-state errors (decompiled copy).
package unnamed

object Failures {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
