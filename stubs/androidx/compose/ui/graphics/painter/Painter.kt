// Stands in for Compose UI painters: a painter is a named image source, nothing is drawn.
package androidx.compose.ui.graphics.painter

abstract class Painter {
    open val name: String? get() = null
}

class NamedPainter(override val name: String?) : Painter()
