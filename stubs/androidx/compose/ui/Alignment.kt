// Stands in for Compose UI: Alignment values (kept for the record; nothing is measured).
package androidx.compose.ui

interface Alignment : unnamed.AlignmentSpec {
    interface Horizontal : unnamed.AlignmentSpec.Horizontal
    interface Vertical

    private class Both(val name: String) : Alignment {
        override fun toString() = name
    }

    private class H(val name: String) : Horizontal {
        override fun toString() = name
    }

    private class V(val name: String) : Vertical {
        override fun toString() = name
    }

    companion object {
        val TopStart: Alignment = Both("TopStart")
        val TopCenter: Alignment = Both("TopCenter")
        val TopEnd: Alignment = Both("TopEnd")
        val CenterStart: Alignment = Both("CenterStart")
        val Center: Alignment = Both("Center")
        val CenterEnd: Alignment = Both("CenterEnd")
        val BottomStart: Alignment = Both("BottomStart")
        val BottomCenter: Alignment = Both("BottomCenter")
        val BottomEnd: Alignment = Both("BottomEnd")
        val Start: Horizontal = H("Start")
        val CenterHorizontally: Horizontal = H("CenterHorizontally")
        val End: Horizontal = H("End")
        val Top: Vertical = V("Top")
        val CenterVertically: Vertical = V("CenterVertically")
        val Bottom: Vertical = V("Bottom")
    }
}
