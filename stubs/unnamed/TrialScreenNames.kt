// Stands in for Kotlin collections/strings and Compose colours under the invented names the trial screen calls.
package unnamed

object ListUtils {
    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object TextJoiner {
    @JvmStatic fun concat(a: String, b: String?): String = a + b
}

/** Colours packed as Compose packs them; the overlay is black, its content white. */
object UiColors {
    @JvmField val overlayColor: Long = Colors.black
    @JvmField val onOverlayColor: Long = 0xffffffffL shl 32

    @JvmStatic fun withAlpha(color: Long, alpha: Float): Long = Colors.withAlpha(color, alpha)
}
