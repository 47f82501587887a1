/*
 * Lays out three drawables in a row within the scope: the start drawable at the left edge, the end
 * indicator flush with the right edge of containerWidth.maxWidth, and endPlaceable between them.
 * startOffset acts as the row height for the vertical centering, and alignmentInfo picks the
 * middle drawable's horizontal and vertical position.
 */
package unnamed

class ChildPlacementAction(
    val startPlaceable: ImageDrawable,
    val startOffset: Int,
    val endPlaceable: ImageDrawable,
    val endIndicator: ImageDrawable,
    val containerWidth: LayoutConstraints,
    val density: ScreenDensity,
    val alignmentInfo: TitlePlacement,
    val paddingStart: Int,
    val paddingEnd: Int
) : (ImageDrawable.Scope) -> Unit {

    override fun invoke(scope: ImageDrawable.Scope) {
        // Place the start child
        var currentX = 0
        scope.place(
            startPlaceable,
            x = currentX,
            y = (startOffset - startPlaceable.height) / 2
        )

        val minStartOffset = maxOf(
            density.roundToPx(MinimumHorizontalPadding),
            startPlaceable.width
        )
        val indicatorWidth = endIndicator.width
        // The middle drawable is aligned in left-to-right terms, then clamped below, with the left
        // bound checked first. E.g. maxWidth 300, indicator 40, width 100, aligned at 220: 320
        // exceeds 260, so x becomes 160.
        currentX = alignmentInfo.horizontalAlignment.align(
            endPlaceable.width,
            containerWidth.maxWidth,
            Direction.Ltr
        )

        // Keep the middle child between the start child and the end indicator
        if (currentX < minStartOffset) {
            currentX += minStartOffset - currentX
        } else if (currentX + endPlaceable.width > containerWidth.maxWidth - indicatorWidth) {
            currentX += containerWidth.maxWidth - indicatorWidth -
                    (currentX + endPlaceable.width)
        }

        // Only Center and Bottom are handled; any other arrangement puts the middle drawable at y
        // 0.
        val currentY = with(alignmentInfo) {
            when (verticalArrangement) {
                ArrangementDefaults.Center -> (startOffset - endPlaceable.height) / 2
                ArrangementDefaults.Bottom -> when (bottomPadding) {
                    0 -> startOffset - endPlaceable.height
                    else -> {
                        // Bottom padding lifts the drawable from the bottom, trimmed when it
                        // passes paddingEnd and floored at zero. E.g. startOffset 56, height 20,
                        // bottomPadding 30, paddingStart 4, paddingEnd 40: newY 14, offset 34
                        // fits, y is 22.
                        val newY = bottomPadding -
                                (endPlaceable.height - paddingStart)
                        val offset = newY + endPlaceable.height
                        startOffset - endPlaceable.height - maxOf(
                            0,
                            if (offset > paddingEnd) {
                                newY - (offset - paddingEnd)
                            } else {
                                newY
                            }
                        )
                    }
                }

                else -> 0
            }
        }

        scope.place(endPlaceable, currentX, currentY)

        // Place the end indicator
        scope.place(
            endIndicator,
            containerWidth.maxWidth - endIndicator.width,
            (startOffset - endIndicator.height) / 2
        )
    }
}
