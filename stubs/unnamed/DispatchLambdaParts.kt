// Stands in for the Compose internals DispatchLambda's modes reach under invented names: lazy-layout measuring, recompose-scope observation cleanup, scroll and text-field placement.
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.composerNow
import androidx.compose.ui.geometry.Rect

/** Compose's toMutableStateList; the headless runtime has no snapshot lists, so a plain copy. */
object StateLists {
    @JvmStatic
    fun <T> from(items: Collection<T>): List<T> = items.toMutableList()
}

/** A lazy layout's measure parameters: which way it scrolls. */
class LayoutParams(@JvmField val orientation: Orientation)

interface MeasureContext

interface MeasureScope : LayoutScope {
    /** A measured lazy layout: its items and each item's packed size (width in the upper, height in the lower 32 bits). */
    interface MeasureResult : MeasureContext {
        val layoutInfo: LayoutInfo?
        fun itemSize(index: Int): Long
    }

    interface LayoutInfo {
        fun itemCount(): Int
    }

    companion object {
        /** MeasureScope.layout: a result of the given size whose children [placement] places. */
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, placement: PlacementData): Disposable =
            Disposable(width, height, placement)
    }
}

/** An item index with the summed size of the measured items. */
class SizeOffset(@JvmField val index: Int, @JvmField val size: Int)

/** A lazy list's content scope, with the compiled items call (its defaults mask unused: key and content type default). */
interface ListScope : LazyListScope {
    companion object {
        @JvmStatic
        fun items(scope: ListScope, count: Int, key: ((Int) -> Any)?, content: ComposableLambda, mask: Int) =
            scope.items(count, key) { index -> content.invoke(this, index, composerNow(), 0) }
    }
}

typealias LazyScope = LazyGridScope

typealias DefinitionsRegistry = LazyGridScope

/** The compiled grid items call: [count] items keyed by [key], each drawn by [content] (scope, index, composer, changed). */
fun LazyGridScope.addItems(count: Int, span: Any?, key: (Int) -> Any, content: ComposableLambda) =
    items(count, key, span) { index -> content.invoke(this, index, composerNow(), 0) }

/** A recompose scope's tracked instances, an open-addressed set with each instance's token. */
typealias SparseSet = InstanceSet

val SlotNode.currentToken: Int get() = token
val SlotNode.instances: InstanceSet? get() = cursor
val SlotNode.dependencies: DependencyMap? get() = anchor

/** A composition's maps of what each state is read by, as a draw event hands them over. */
class DrawScopeHolder(
    @JvmField val observations: MutableMap<Any?, MutableSet<Any?>>,
    @JvmField val derivedObservations: MutableMap<Any?, MutableSet<Any?>>,
) : DrawEvent

/** A scroll modifier's state: the scroll position, and which way it lays out. */
class ScrollController(@JvmField val scrollState: ScrollComponent, @JvmField val isReversed: Boolean, @JvmField val isVertical: Boolean)

/** A text field's layout in its scroller: where the cursor is, the scroller and how to get the text layout. */
class PlacementSpec(
    @JvmField val cursorOffset: Int,
    @JvmField val scrollerPosition: TextScrollerPosition,
    @JvmField val transformedText: Any?,
    @JvmField val layoutResultProvider: () -> Any?,
)

/** The text layout a text field keeps. */
class AnnotatedRange(@JvmField val layoutResult: TextCursorLayout) {
    /** Where the inner text field and the decoration box around it are laid out. */
    @JvmField
    var innerCoordinates: TextCoordinates? = null

    @JvmField
    var outerCoordinates: TextCoordinates? = null
}

/** A laid-out text: the cursor's rectangle at an offset, and its paragraphs. */
interface TextCursorLayout {
    fun cursorRect(offset: Int): Rect

    val paragraphs: ParagraphHitTester
}

/** The text offset at a position (two floats packed in a Long, x in the high bits). */
fun interface ParagraphHitTester {
    fun hitTest(position: Long): Int
}

/** A layout's coordinates as the text field reads them. */
interface TextCoordinates {
    /** The bounding box of [other] in these coordinates, clipped to these bounds when [clipBounds]. */
    fun intersect(other: TextCoordinates, clipBounds: Boolean): Rect2
}

object TextLayouter {
    /** The cursor's rectangle, or zero while there is no layout; [width] bounds it on the right. */
    @JvmStatic
    fun cursorRect(scope: ImageDrawable.Callback, offset: Int, transformedText: Any?, layout: TextCursorLayout?, rtl: Boolean, width: Int): Rect {
        val rect = layout?.cursorRect(offset) ?: return Rect.Zero
        return rect.copy(left = rect.left.coerceAtMost(width.toFloat()), right = rect.right.coerceAtMost(width.toFloat()))
    }
}

/** A text field scroller: how far its text is scrolled, kept so the cursor stays in view. */
class TextScrollerPosition {
    @JvmField val offset = FloatCell(0f)
    private var maximum = 0f

    class FloatCell(@JvmField var value: Float) {
        fun floatValue(): Float = value
    }

    fun update(orientation: Orientation, cursorRect: Rect, containerSize: Int, textFieldSize: Int) {
        maximum = (textFieldSize - containerSize).toFloat().coerceAtLeast(0f)
        val start = if (orientation == Orientation.Vertical) cursorRect.top else cursorRect.left
        val end = if (orientation == Orientation.Vertical) cursorRect.bottom else cursorRect.right
        var value = offset.value
        if (end > value + containerSize) value = end - containerSize
        if (start < value) value = start
        offset.value = value.coerceIn(0f, maximum)
    }
}
