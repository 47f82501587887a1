// Stands in for Compose's FontStyle (normal or italic), reached unqualified from decompiled copies.
package unnamed

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}
