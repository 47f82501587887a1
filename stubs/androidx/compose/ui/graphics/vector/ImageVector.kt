// Stands in for Compose UI vectors: ImageVector with its builder (paths kept as data), rememberVectorPainter.
package androidx.compose.ui.graphics.vector

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter

class ImageVector(val name: String, val paths: List<Any?>) : unnamed.tu2 {
    class Builder(
        private val name: String = "",
        val defaultWidth: Float,
        val defaultHeight: Float,
        val viewportWidth: Float,
        val viewportHeight: Float,
        val autoMirror: Boolean = false,
    ) {
        private val paths = ArrayList<Any?>()

        /** The decompiled addPath: path nodes, fill type, name, fill, and stroke settings. */
        fun addPath(
            pathData: List<Any?>,
            pathFillType: Int,
            name: String,
            fill: Any?,
            fillAlpha: Float,
            stroke: Any?,
            strokeAlpha: Float,
            strokeLineWidth: Float,
            strokeLineCap: Int,
            strokeLineJoin: Int,
            strokeLineMiter: Float,
        ): Builder {
            paths.add(pathData)
            return this
        }

        fun build(): ImageVector = ImageVector(name, paths)
    }

    companion object
}

class VectorPainter(val image: ImageVector) : Painter() {
    override val name: String get() = image.name
}

@Composable
fun rememberVectorPainter(image: ImageVector): VectorPainter = VectorPainter(image)
