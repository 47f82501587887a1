/*
 * Holds a text field's scroll state: an animated offset (handleStart), its maximum (handleEnd), a
 * selection index and an orientation. adjustScroll moves the offset so a given rectangle comes
 * into view, and Saver keeps the offset and orientation across restoration.
 */
package unnamed

import androidx.compose.ui.text.TextRange

internal class TextFieldScroller(orientation: Orientation, initialScrollOffset: Float = 0f) {
    val handleStart = AnimatableFloat(initialScrollOffset)
    val handleEnd = AnimatableFloat(0f)
    val selection = IntState(0)
    private var previousRect: Rect2 = Rect2.Zero
    var scrollOffset: TextRange = TextRange.Zero
    val layout = StateSourceImpl(orientation, DefaultContext)

    constructor() : this(Orientation.Vertical)

    companion object {
        // Saves the offset and whether the orientation is vertical
        val Saver = createSaver<TextFieldScroller, Any>(
            { listOf(it.handleStart.get(), it.layout.value == Orientation.Vertical) },
            {
                // Reads by position, so index 0 must stay the Float offset and index 1 the
                // Boolean; other fields restart at their defaults.
                TextFieldScroller(
                    if (it[1] as Boolean) Orientation.Vertical else Orientation.Horizontal,
                    it[0] as Float
                )
            }
        )
    }

    fun adjustScroll(
        orientation: Orientation,
        rect: Rect2,
        start: Int, end: Int) {
        val difference = (end - start).toFloat()
        handleEnd.set(difference)
        val currentOffRect = rect.left
        val currentLimitRect = rect.top
        val previousOffRect = previousRect.left
        if (currentOffRect != previousOffRect || currentLimitRect != previousRect.top) {
            var isVertical = orientation == Orientation.Vertical
            val newOffRect = if (isVertical) currentLimitRect else currentOffRect
            val newLimitRect = if (isVertical) rect.bottom else rect.right
            val animatableOffRect = handleStart.get()
            val animatableLimitRect = animatableOffRect + start
            // start acts as the visible length. For example, vertical, offset 0, start 100 and a
            // rect from 120 to 140 give 140 > 100, so the offset grows by 40 to show the rect's
            // far edge.
            val distance = when {
                newLimitRect > animatableLimitRect || (newOffRect < animatableOffRect && newLimitRect - newOffRect > start.toFloat()) -> newLimitRect - animatableLimitRect
                newOffRect < animatableOffRect && newLimitRect - newOffRect <= (start.toFloat()) -> newOffRect - animatableOffRect
                else -> 0f
            }

            handleStart.set(handleStart.get() + distance)
            previousRect = rect
        }

        // This runs on every call, so the offset stays within 0 to end − start even when the
        // rectangle hasn't moved.
        handleStart.set(handleStart.get().coerceIn(0f, difference))
        selection.set(start)
    }
}
