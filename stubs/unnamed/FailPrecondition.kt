// Stands in for Compose's requirePrecondition failure (an invented name in a decompiled copy).
package unnamed

fun failPrecondition(message: String): Nothing = throw IllegalArgumentException(message)
