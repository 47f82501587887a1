// Stands in for Compose's DrawStyle (Fill; Stroke is StrokeStyle) under an invented name in decompiled copies (DelegatingDrawScope).
package unnamed

open class DrawStyleSpec {
    companion object {
        /** Fill. */
        @JvmField
        val FILL = DrawStyleSpec()
    }
}
