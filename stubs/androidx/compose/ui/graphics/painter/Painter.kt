// Stands in for Compose UI painters: a painter is a named image source, nothing is drawn.
package androidx.compose.ui.graphics.painter

/** Also the painter under its obfuscated name, sr7. */
abstract class Painter : unnamed.sr7 {
    open val name: String? get() = null
}

class NamedPainter(override val name: String?) : Painter()
