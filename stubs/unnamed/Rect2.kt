// Stands in for a rectangle in the decompiled Compose layout internals.
package unnamed

data class Rect2(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /** Width and height packed as two floats (width in the high bits). */
    fun packedSize(): Long =
        ((right - left).toRawBits().toLong() shl 32) or ((bottom - top).toRawBits().toLong() and 0xffffffffL)

    /** The size, packed as [packedSize] packs it. */
    fun packed(): Long = packedSize()

    companion object {
        val Zero = Rect2(0f, 0f, 0f, 0f)

        @JvmField
        val ZERO = Zero
    }
}
