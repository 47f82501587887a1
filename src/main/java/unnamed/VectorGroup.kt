/*
 * Draws a group of vector nodes: it builds a transform from translation, pivot, rotation and
 * scale, clips to a path when clip data is set, and draws every child inside a saved canvas state.
 * The matrix and clip path are cached and rebuilt only while dirtyMatrix or dirty is set. As
 * children are inserted or report changes through childChangeListener, the group also tracks
 * whether they all share one solid colour, keeping it in tint while tintInherited holds. toString
 * lists the group name followed by each child.
 */
package unnamed

import kotlin.math.cos
import kotlin.math.sin

class VectorGroup : VectorNode() {
    override var invalidateListener: ((VectorNode) -> Unit)? = null
    /**
     * Set while the clip path must be rebuilt from clipPathData; cleared by draw.
     */
    var dirty = true
    var matrix: TransformMatrix? = null
    /**
     * Set while matrix must be rebuilt from the transform fields; cleared by draw.
     */
    var dirtyMatrix = true
    var rotation = 0f
    var pivotX = 0f
    var pivotY = 0f
    var scaleY = 1f
    var scaleX = 1f
    var translationX = 0f
    var translationY = 0f
    val children = ArrayList<VectorNode>()
    var name = ""
    /**
     * True while every child seen so far uses the same solid RGB colour; once false, nothing here
     * sets it back to true.
     */
    var tintInherited = true
    var tint: Long = PackedColor.Unspecified
    var clipPathData: List<*> = EmptyPathData
    /**
     * Path built from clipPathData, created on first need and reused afterwards.
     */
    var layer: DrawPath? = null

    /**
     * Given to each inserted child so its changes re-check the shared tint and then reach this
     * group's own listener.
     */
    private val childChangeListener: (VectorNode) -> Unit = {
        updateTintFrom(it)
        invalidateListener?.invoke(it)
    }

    override fun draw(drawScope: VectorDrawScope) {
        if (dirtyMatrix) {
            var matrix = this.matrix
            if (matrix == null) {
                matrix = TransformMatrix()
                this.matrix = matrix
            } else {
                matrix.reset()
            }
            // The matrix is built as translate by translation plus pivot, rotate, scale, then
            // translate back by the pivot, so rotation and scale happen around the pivot while
            // translation moves the result.
            matrix.translate(translationX + pivotX, translationY + pivotY)
            val values = matrix.values
            // Rotation around the z axis
            if (values.size >= 16) {
                // Values 0–3 become cos times values 0–3 plus sin times values 4–7, and values 4–7
                // become cos times 4–7 minus sin times 0–3. At rotation 0 nothing changes; at 90,
                // values 0–3 take the old 4–7 and 4–7 take the negated old 0–3.
                val radians = rotation * 0.017453292519943295
                val sinValue = sin(radians).toFloat()
                val cosValue = cos(radians).toFloat()
                val v0 = values[0]
                val v4 = values[4]
                val negSin = -sinValue
                val v1 = values[1]
                val v5 = values[5]
                val v2 = values[2]
                val v6 = values[6]
                val v3 = values[3]
                val v7 = values[7]
                values[0] = sinValue * v4 + cosValue * v0
                values[1] = sinValue * v5 + cosValue * v1
                values[2] = sinValue * v6 + cosValue * v2
                values[3] = sinValue * v7 + cosValue * v3
                values[4] = v4 * cosValue + v0 * negSin
                values[5] = v5 * cosValue + v1 * negSin
                values[6] = v6 * cosValue + v2 * negSin
                values[7] = cosValue * v7 + negSin * v3
            }
            if (values.size >= 16) {
                // Scales values 0–3 by scaleX and values 4–7 by scaleY.
                values[0] *= scaleX
                values[1] *= scaleX
                values[2] *= scaleX
                values[3] *= scaleX
                values[4] *= scaleY
                values[5] *= scaleY
                values[6] *= scaleY
                values[7] *= scaleY
                values[8] *= 1.0f
                values[9] *= 1.0f
                values[10] *= 1.0f
                values[11] *= 1.0f
            }
            matrix.translate(-pivotX, -pivotY)
            dirtyMatrix = false
        }
        if (dirty) {
            // With no clip data the layer is neither created nor used, and the clip below is
            // skipped.
            if (clipPathData.isNotEmpty()) {
                var path = layer
                if (path == null) {
                    path = createDrawPath()
                    layer = path
                }
                PathNodeUtils.toPath(clipPathData, path)
            }
            dirty = false
        }
        val drawContext = drawScope.drawContext
        val previousSize = drawContext.size
        // The save is paired with the restore in finally, so the transform and clip stay confined
        // to this group even if a child throws.
        drawContext.canvas.save()
        try {
            val transform = drawContext.transform
            matrix?.let { transform.drawContext.canvas.concat(it) }
            val path = layer
            if (clipPathData.isNotEmpty() && path != null) {
                transform.drawContext.canvas.clipPath(path, ClipOperation.Intersect)
            }
            // Children draw in list order, each inside this group's transform and clip.
            for (i in 0 until children.size) {
                children[i].draw(drawScope)
            }
        } finally {
            CanvasRestore.restore(drawContext, previousSize)
        }
    }

    fun insert(index: Int, node: VectorNode) {
        // An index within range replaces that child and any larger index appends: with two
        // children, insert(5, n) puts n at index 2.
        if (index < this.children.size) this.children[index] = node
        else this.children.add(node)
        // The tint is merged before the listener is attached, so the new child's colour counts at
        // once.
        updateTintFrom(node)
        node.invalidateListener = this.childChangeListener
        invalidate()
    }

    /**
     * The first set colour is taken as is, a later one with the same red, green and blue keeps it,
     * and any RGB difference ends inheritance. Alpha is not compared, so colours differing only in
     * alpha still match.
     */
    fun updateTint(color: Long) {
        // 16L marks a color that is not set
        if (tintInherited && color != 16L) {
            val current = tint
            if (current == 16L) {
                tint = color
                return
            }
            if (PackedColor.red(current) != PackedColor.red(color) ||
                PackedColor.green(current) != PackedColor.green(color) ||
                PackedColor.blue(current) != PackedColor.blue(color)
            ) {
                tintInherited = false
                tint = PackedColor.Unspecified
            }
        }
    }

    fun updateTintFrom(path: VectorNode) {
        when (path) {
            is VectorPath -> {
                if (tintInherited) {
                    // Fill and stroke are checked separately; a missing brush leaves the tint
                    // alone, while a brush that is not a SolidPaintBrush ends inheritance.
                    val fill: PaintBrush? = path.fill
                    if (fill != null) {
                        if (fill is SolidPaintBrush) updateTint(fill.value)
                        else { tintInherited = false; tint = PackedColor.Unspecified }
                    }
                }
                if (tintInherited) {
                    val stroke: PaintBrush? = path.stroke
                    if (stroke != null) {
                        if (stroke is SolidPaintBrush) updateTint(stroke.value)
                        else { tintInherited = false; tint = PackedColor.Unspecified }
                    }
                }
            }
            is VectorGroup -> {
                // A child group passes on its tint only while both it and this group still
                // inherit; otherwise this group stops inheriting too.
                if (path.tintInherited && tintInherited) updateTint(path.tint)
                else { tintInherited = false; tint = PackedColor.Unspecified }
            }
        }
    }

    override fun toString(): String {
        val sb = StringBuilder("VGroup: ")
        sb.append(name)
        for (i in children) {
            // Each child is preceded by a tab and followed by a newline.
            sb.append("\t")
            sb.append(i.toString())
            sb.append("\n")
        }
        return sb.toString()
    }
}
