// Stands in for Compose UI: Alignment values (kept for the record; nothing is measured).
package androidx.compose.ui

interface Alignment : unnamed.AlignmentSpec {
    interface Horizontal : unnamed.AlignmentSpec.Horizontal, unnamed.BiasAlignment.Horizontal
    interface Vertical

    /** [h] and [v] run from -1 (start, top) to 1 (end, bottom); the start is on the right in Rtl. */
    private class Both(val name: String, val h: Float, val v: Float) : Alignment {
        override fun align(width: Int, height: Int, spaceWidth: Int, spaceHeight: Int, direction: unnamed.Direction): Long {
            val bias = if (direction == unnamed.Direction.Rtl) -h else h
            // Truncates where Compose rounds: centring width 100 in a space of 101 gives x 0 here,
            // but 1 in Compose.
            val x = ((spaceWidth - width) * (1 + bias) / 2f).toInt()
            val y = ((spaceHeight - height) * (1 + v) / 2f).toInt()
            return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
        }

        override fun toString() = name
    }

    private class H(val name: String) : Horizontal {
        override fun toString() = name
    }

    /**
     * Carries only a name; Compose's vertical alignments also compute an offset.
     */
    private class V(val name: String) : Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Both("TopStart", -1f, -1f)
        val TopCenter: Alignment = Both("TopCenter", 0f, -1f)
        val TopEnd: Alignment = Both("TopEnd", 1f, -1f)
        val CenterStart: Alignment = Both("CenterStart", -1f, 0f)
        val Center: Alignment = Both("Center", 0f, 0f)
        val CenterEnd: Alignment = Both("CenterEnd", 1f, 0f)
        val BottomStart: Alignment = Both("BottomStart", -1f, 1f)
        val BottomCenter: Alignment = Both("BottomCenter", 0f, 1f)
        val BottomEnd: Alignment = Both("BottomEnd", 1f, 1f)
        val Start: Horizontal = H("Start")
        val CenterHorizontally: Horizontal = H("CenterHorizontally")
        val End: Horizontal = H("End")
        val Top: Vertical = V("Top")
        val CenterVertically: Vertical = V("CenterVertically")
        val Bottom: Vertical = V("Bottom")
    }
}
