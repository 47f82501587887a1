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
