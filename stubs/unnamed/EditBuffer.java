// Stands in for Compose's EditingBuffer (an invented name in a decompiled copy).
package unnamed;

public class EditBuffer {
    public final StringBuilder text;
    public int selectionStart;
    public int selectionEnd;

    public EditBuffer(String text, int selectionStart, int selectionEnd) {
        this.text = new StringBuilder(text);
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    /** The text buffer's view as the decompiled editor reads it. */
    public final Text buffer = new Text();
    private androidx.compose.ui.text.o composition;

    /** The compiled default-argument constructor: the selection is a packed TextRange, taken in order. */
    public EditBuffer(androidx.compose.ui.text.AnnotatedString text, long selection, Object marker) {
        this(text.toString(), androidx.compose.ui.text.o.f(selection), androidx.compose.ui.text.o.g(selection));
    }

    public androidx.compose.ui.text.o getComposition() {
        return composition;
    }

    public final class Text {
        public int getLength() {
            return text.length();
        }

        @Override
        public String toString() {
            return text.toString();
        }
    }

    public char charAt(int index) {
        return text.charAt(index);
    }

    public void delete(int start, int end) {
        text.delete(start, end);
        int length = end - start;
        if (selectionStart >= end) {
            selectionStart -= length;
        } else if (selectionStart > start) {
            selectionStart = start;
        }
        if (selectionEnd >= end) {
            selectionEnd -= length;
        } else if (selectionEnd > start) {
            selectionEnd = start;
        }
    }
}
