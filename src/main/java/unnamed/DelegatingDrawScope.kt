/*
 * Implements a drawing scope that passes most drawing and unit-conversion calls straight to a
 * wrapped BaseDrawScope. It adds the logic to draw one node of a chain and then hand drawing on to
 * the nodes below it. drawInLayer installs a node, canvas, size, density, layout direction and
 * layer on the shared draw context, runs the node's draw with this scope, and then puts the
 * earlier values back. During that draw the node may call drawContent, which finds the next
 * draw-kind nodes under the current one and draws each through an owner's shared draw scope. When
 * there are none, drawContent draws the coordinator itself.
 */
package unnamed

/**
 * A draw scope that forwards its drawing operations to [drawScope] and draws the content
 * of the current [drawNode].
 */
class DelegatingDrawScope(
    @JvmField val drawScope: BaseDrawScope = BaseDrawScope()
) : DrawingScope {

    /**
     * Holds the node whose draw is running. drawContent reads this field and throws when it is
     * null, which is the case outside a drawInLayer call.
     */
    @JvmField
    var drawNode: DrawNode? = null

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, pathEffect: PathEffectSpec?, blendMode: Int) {
        drawScope.drawLine(color, start, end, strokeWidth, pathEffect, blendMode)
    }

    override fun textUnitToPx(value: Long): Float {
        return drawScope.textUnitToPx(value)
    }

    override fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float, style: StrokeStyle, blendMode: Int) {
        drawScope.drawArc(
            color,
            startAngle,
            sweepAngle,
            topLeft,
            size,
            alpha,
            style,
            blendMode
        )
    }

    override fun drawImage(image: ImageSource, srcSize: Long, dstOffset: Long, dstSize: Long, alpha: Float, style: DrawStyleSpec, colorFilter: ColorFilterSpec?, blendMode: Int, filterQuality: Int) {
        drawScope.drawImage(
            image,
            srcSize,
            dstOffset,
            dstSize,
            alpha,
            style,
            colorFilter,
            blendMode,
            filterQuality
        )
    }

    override fun dpToTextUnit(value: Float): Long {
        return drawScope.dpToTextUnit(value)
    }

    override fun intToDp(value: Int): Float {
        return drawScope.intToDp(value)
    }

    override fun pxToDp(value: Float): Float {
        return drawScope.pxToDp(value)
    }

    override fun drawPath(path: PathShape, brush: BrushSpec, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawPath(path, brush, alpha, style, blendMode)
    }

    override fun drawRect(brush: BrushSpec, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawRect(brush, topLeft, size, alpha, style, blendMode)
    }

    override fun getFontScale(): Float {
        return drawScope.getFontScale()
    }

    fun drawContent() {
        val scope = drawScope
        val canvas = scope.drawContext.getCanvas()
        val node = drawNode ?: throw Errors.illegalState(
            "Attempting to drawContent for a `null` node. " +
                "This usually means that a call to ContentDrawScope#drawContent() has been " +
                "captured inside a lambda, and is being invoked outside of the draw pass. " +
                "Capturing the scope this way is unsupported - if you are trying to " +
                "record drawContent with graphicsLayer.record(), make sure you are using " +
                "the GraphicsLayer#record function within DrawScope, instead of the " +
                "member function on GraphicsLayer."
        )
        // Throws a ClassCastException if the current draw node is not also a ChainNode.
        val chainNode = node as ChainNode

        // Look for the next draw node (kind 4) below this one, stopping at a layout node (kind 2)
        var next: ChainNode? = null
        var candidate = chainNode.node.child
        // The aggregate kind set lets the search be skipped entirely when no node further down has
        // the draw bit (4).
        if (candidate != null && (candidate.aggregateChildKindSet and 4) != 0) {
            while (candidate != null) {
                val kindSet = candidate.kindSet
                // A node with the layout bit (2) ends the search even if it also has the draw bit,
                // because this check runs first.
                if ((kindSet and 2) != 0) {
                    break
                }
                if ((kindSet and 4) != 0) {
                    next = candidate
                    break
                }
                candidate = candidate.child
            }
        }

        if (next != null) {
            // The stack is only created once more than one draw delegate is found
            var stack: NodeVector? = null

            // Each pass handles one candidate: a DrawNode is drawn, and a delegating node with
            // draw delegates is expanded. Otherwise the next candidate comes from the stack, so
            // the loop ends once the stack gives back nothing.
            while (next != null) {
                if (next is DrawNode) {
                    val layer = scope.drawContext.layer
                    val coordinator = NodeUtils.requireCoordinator(next, 4)
                    val size = SizeUtils.toSize(coordinator.measuredSize)
                    val layoutNode = coordinator.layoutNode

                    // Drawing goes through the shared draw scope of the owner of the coordinator's
                    // layout node. That scope installs the node, the coordinator and its measured
                    // size before the node draws.
                    OwnerUtils.requireOwner(layoutNode).getSharedDrawScope()
                        .drawInLayer(
                            canvas,
                            size,
                            coordinator,
                            next,
                            layer
                        )
                } else if ((next.kindSet and 4) != 0 && next is DelegatingChainNode) {
                    // A single draw delegate is followed directly; more of them go onto the stack
                    var count = 0
                    // Delegates are walked through their child links. For example, say delegates A
                    // and C carry the draw bit and B does not. A first becomes next; then C raises
                    // the count to 2, so a 16-slot stack is made, A is moved onto it, and C is
                    // pushed after it.
                    var child = next.delegate
                    while (child != null) {
                        if ((child.kindSet and 4) != 0) {
                            if (++count == 1) {
                                next = child
                            } else {
                                if (stack == null) {
                                    stack = NodeVector(arrayOfNulls<ChainNode>(16), 0)
                                }
                                if (next != null) {
                                    stack.add(next)
                                    next = null
                                }
                                stack.add(child)
                            }
                        }
                        child = child.child
                    }
                    // With exactly one draw delegate, the loop restarts on that delegate directly.
                    // With none or several, the next candidate is popped from the stack.
                    if (count == 1) continue
                }

                next = NodeUtils.pop(stack)
            }
            return
        }

        // No draw node below this one: draw the coordinator directly
        var coordinator = NodeUtils.requireCoordinator(node, 4)
        // When this node is the tail of its coordinator, drawing moves on to the wrapped
        // coordinator, and the !! throws if there is none.
        if (coordinator.tail() === chainNode.node) {
            coordinator = coordinator.wrapped!!
        }
        coordinator.draw(canvas, scope.drawContext.layer)
    }

    override fun dpToPx(value: Float): Float {
        // Computed here from the density instead of being forwarded. A density of 2.5 turns 8 into
        // 20.
        return drawScope.getDensity() * value
    }

    /**
     * Draws [drawNode] onto [canvas] with the density, layout direction, size and [layer]
     * of the given coordinator, then restores the previous drawing state.
     */
    fun drawInLayer(
        canvas: DrawCanvas,
        size: Long,
        coordinator: Coordinator,
        drawNode: DrawNode,
        layer: DrawLayer?
    ) {
        // The previous node is put back at the end, so an outer drawInLayer call on this scope
        // finds its own node again.
        val previousDrawNode = this.drawNode
        this.drawNode = drawNode

        val layoutDirection = coordinator.layoutNode.layoutDirection
        val scope = drawScope
        val params = scope.params
        val prevDensity = params.density
        val prevLayoutDirection = params.layoutDirection
        val prevCanvas = scope.drawContext.getCanvas()
        val drawContext = scope.drawContext
        val prevSize = drawContext.getSize()
        val prevLayer = drawContext.layer

        // The coordinator itself is passed as the density source.
        drawContext.setDensity(coordinator)
        drawContext.setLayoutDirection(layoutDirection)
        drawContext.setCanvas(canvas)
        drawContext.setSize(size)
        drawContext.layer = layer
        // This save is matched by the restore in finally. That restore, along with putting back
        // the density, layout direction, canvas, size and layer, runs even when the node's draw
        // throws.
        canvas.save()
        try {
            drawNode.draw(this)
        } finally {
            canvas.restore()
            drawContext.setDensity(prevDensity)
            drawContext.setLayoutDirection(prevLayoutDirection)
            drawContext.setCanvas(prevCanvas)
            drawContext.setSize(prevSize)
            drawContext.layer = prevLayer
        }

        this.drawNode = previousDrawNode
    }

    override fun drawRoundRect(color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawRoundRect(color, topLeft, size, cornerRadius, style, blendMode)
    }

    /**
     * Draws on the params canvas directly, with a paint built from the brush, instead of
     * forwarding. For example, topLeft (10, 20) and size (100, 50) give the rectangle from 10, 20
     * to 110, 70, and the corner radius supplies separate x and y radii.
     */
    fun drawRoundRectWithBrush(brush: BrushSpec, topLeft: Long, size: Long, cornerRadius: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        val scope = drawScope
        val canvas = scope.params.canvas
        // Offsets and sizes hold two floats in their high and low 32 bits
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        canvas.drawRoundRect(
            left,
            top,
            Float.fromBits((size shr 32).toInt()) + left,
            Float.fromBits((size and 0xffffffffL).toInt()) + top,
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            BaseDrawScope.createPaint(scope, brush, style, alpha, null, blendMode)
        )
    }

    override fun getSize(): Long {
        return drawScope.getSize()
    }

    override fun drawColoredPath(path: PathShape, color: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawColoredPath(path, color, alpha, style, blendMode)
    }

    /**
     * Returns the same context that drawInLayer changes, so its values depend on whether a draw is
     * in progress.
     */
    override fun getDrawContext(): BaseDrawScope.DrawingContext {
        return drawScope.drawContext
    }

    override fun getDensity(): Float {
        return drawScope.getDensity()
    }

    override fun getLayoutDirection(): LayoutDir {
        return drawScope.params.layoutDirection
    }

    override fun roundToPx(value: Float): Int {
        return drawScope.roundToPx(value)
    }

    override fun pxToTextUnit(value: Float): Long {
        return drawScope.pxToTextUnit(value)
    }

    override fun dpSizeToSize(size: Long): Long {
        return drawScope.dpSizeToSize(size)
    }

    override fun drawCircle(color: Long, radius: Float, center: Long, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawCircle(color, radius, center, style, blendMode)
    }

    override fun getCenter(): Long {
        return drawScope.getCenter()
    }

    override fun drawColoredRect(color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyleSpec, blendMode: Int) {
        drawScope.drawColoredRect(color, topLeft, size, alpha, style, blendMode)
    }

    override fun sizeToDpSize(size: Long): Long {
        return drawScope.sizeToDpSize(size)
    }

    override fun textUnitToDp(value: Long): Float {
        return drawScope.textUnitToDp(value)
    }
}
