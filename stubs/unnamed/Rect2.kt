// Stands in for a rectangle in the decompiled Compose layout internals.
package unnamed

data class Rect2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    companion object {
        val Zero = Rect2(0f, 0f, 0f, 0f)
    }
}
