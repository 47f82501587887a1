// Stands in for Compose's precondition failure in decompiled copies.
package unnamed

fun failPrecondition(message: String): Nothing = throw IllegalArgumentException(message)
