// Stands in for Compose graphics' error helper in decompiled copies.
package unnamed

object GraphicsErrors {
    fun fail(message: String): Nothing = throw UnsupportedOperationException(message)
}
