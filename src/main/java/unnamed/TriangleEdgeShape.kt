/*
 * Outlines a downward-pointing triangle from its own DpSize, converted to pixels with density; the
 * size passed to createOutline is ignored.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection

internal class TriangleEdgeShape(val size: DpSize = EdgeShapeDefaults.triangleSize) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density
    ): Outline {
        val trianglePath = PathBuilders.create()
        val width: Float = density.toPx(this@TriangleEdgeShape.size.width)
        val height: Float = density.toPx(this@TriangleEdgeShape.size.height)
        val androidPath = trianglePath.internalPath
        // A 20×10 px size gives the points (0,0), (10,0), (0,10) and (-10,0), so half the triangle
        // lies left of x = 0.
        androidPath.moveTo(0f, 0f)
        trianglePath.lineTo(width / 2f, 0f)
        trianglePath.lineTo(0f, height)
        trianglePath.lineTo(-width / 2f, 0f)
        androidPath.close()
        return Outline.Generic(trianglePath)
    }
}
