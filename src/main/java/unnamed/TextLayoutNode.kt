/*
 * Text layout node built from a layout input and an optional annotated range, passing their state
 * to TextLayoutBase. computeOffset finds a cursor rectangle, moves it down by i rows, and converts
 * the hit-tested position back into an offset through the measurer.
 */
package unnamed

class TextLayoutNode(
    val layoutInput: TextLayoutInput,
    measurer: TextMeasurer = DefaultFontFamily.Default,
    val annotation: AnnotatedRange?,
    state: ComplexLayoutState = ComplexLayoutState(),
) : TextLayoutBase(layoutInput.layoutState, layoutInput.measureBounds, annotation?.layoutResult, measurer, state) {

    /**
     * When the selection check passes, a null from function makes the whole result null. Otherwise
     * the function is not called, and a fixed empty annotation plus a span are returned.
     */
    fun buildElements(function: (TextLayoutNode) -> TextElement?): List<TextElement>? =
        if (androidx.compose.ui.text.o.d(selection)) function(this)?.let(::listOf)
        else listOf(
            TextAnnotation("", 0),
            TextRangeSpan(androidx.compose.ui.text.o.g(selection), androidx.compose.ui.text.o.g(selection))
        )

    fun computeOffset(annotated: AnnotatedRange, i: Int): Int {
        val metrics = annotated.innerCoordinates?.let { contentBounds ->
            annotated.outerCoordinates?.intersect(contentBounds, true)
        } ?: Rect2.Zero
        val layoutResult = annotated.layoutResult
        // Only the low 32 bits of measureBounds are used as the start index.
        val start = layoutInput.measureBounds and 0xFFFFFFFFL
        val cursor = layoutResult.cursorRect(measurer.toIndex(start.toInt()))
        val x = cursor.left
        // y moves down i steps, each step being a float read from the low bits of the packed
        // intersection rectangle. The rectangle is Rect2.Zero if either set of coordinates is
        // missing.
        val y = cursor.top + i * Float.fromBits(metrics.packed().toInt())
        return measurer.toOffset(
            layoutResult.paragraphs.hitTest((y.toRawBits().toLong() and 0xFFFFFFFFL) or (x.toRawBits().toLong() shl 32))
        )
    }
}
