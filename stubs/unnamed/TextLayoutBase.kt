// Stands in for Compose foundation's text-field selection internals (BaseTextPreparedSelection, TextFieldValue, OffsetMapping, TextPreparedSelectionState, CommitTextCommand, SetSelectionCommand) under the invented names TextLayoutNode uses.
package unnamed

import androidx.compose.ui.text.AnnotatedString

/** A text field's value: its text and its selection (a packed TextRange). */
class TextLayoutInput(val layoutState: AnnotatedString, val measureBounds: Long)

/** Maps offsets between the original text and the transformed (displayed) text. */
interface TextMeasurer {
    fun toIndex(offset: Int): Int

    fun toOffset(offset: Int): Int
}

object DefaultFontFamily {
    /** The identity mapping: the text is shown untransformed. */
    val Default: TextMeasurer = object : TextMeasurer {
        override fun toIndex(offset: Int) = offset

        override fun toOffset(offset: Int) = offset
    }
}

/** What a run of selection moves keeps between them. */
class ComplexLayoutState

/** A selection being prepared over a text: the text, its current selection, its layout and its offset mapping. */
abstract class TextLayoutBase(
    val text: AnnotatedString,
    originalSelection: Long,
    val layoutResult: TextCursorLayout?,
    val measurer: TextMeasurer,
    val state: ComplexLayoutState,
) {
    var selection: Long = originalSelection
}

typealias TextElement = TextItem

/** Replaces the selection with [text] and puts the cursor [newCursorPosition] places from the inserted text (1: just after it, 0: just before). */
class TextAnnotation(val text: String, val newCursorPosition: Int) : TextItem {
    override fun edit(buffer: EditBuffer) {
        val start = buffer.selectionStart
        buffer.text.replace(start, buffer.selectionEnd, text)
        val end = start + text.length
        val cursor = (if (newCursorPosition > 0) end + newCursorPosition - 1 else end + newCursorPosition - text.length)
            .coerceIn(0, buffer.text.length)
        buffer.selectionStart = cursor
        buffer.selectionEnd = cursor
    }
}

/** Sets the selection to [start]..[end], clamped to the text and put in order. */
class TextRangeSpan(val start: Int, val end: Int) : TextItem {
    override fun edit(buffer: EditBuffer) {
        val a = start.coerceIn(0, buffer.text.length)
        val b = end.coerceIn(0, buffer.text.length)
        buffer.selectionStart = minOf(a, b)
        buffer.selectionEnd = maxOf(a, b)
    }
}
