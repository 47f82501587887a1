/*
 * Keeps editable text in two forms: a mutable EditBuffer that edit commands change, and an
 * EditorFieldValue snapshot. The snapshot is rebuilt only after a whole batch succeeds.
 * applyEditCommands runs a list of commands against the buffer in order, then copies the buffer's
 * text, selection and composition into a new snapshot, which it stores and returns.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextEditor {
    public EditBuffer editingBuffer;
    public EditorFieldValue textFieldValue;

    /**
     * The buffer starts from the same text and selection as the initial snapshot, so both begin in
     * step.
     */
    public TextEditor() {
        AnnotatedString annotatedString = androidx.compose.ui.text.b.a;
        androidx.compose.ui.text.o.Companion.getClass();
        long initialSelection = androidx.compose.ui.text.o.b;
        this.textFieldValue = new EditorFieldValue(annotatedString, initialSelection, null, null);
        EditorFieldValue textFieldValue = this.textFieldValue;
        this.editingBuffer = new EditBuffer(textFieldValue.text, textFieldValue.selection, null);
    }

    public final EditorFieldValue applyEditCommands(List list) {
        TextItem editCommand = null;
        try {
            int size = list.size();
            editCommand = null;
            // Commands run in list order on the shared buffer; an empty list still rebuilds the
            // snapshot from the unchanged buffer.
            for (int index = 0; index < size; index++) {
                editCommand = (TextItem) list.get(index);
                editCommand.applyTo(this.editingBuffer);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            int length = this.editingBuffer.buffer.getLength();
            String composition = String.valueOf(this.editingBuffer.getComposition());
            EditBuffer failedBuffer = this.editingBuffer;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + androidx.compose.ui.text.o.i(RangeUtils.pack(failedBuffer.selectionStart, failedBuffer.selectionEnd)) + "):");
            sb.append('\n');
            CollectionsKt.joinTo(list, sb, "\n", "", "", -1, "...", new EditCommandDescriber(editCommand, this));
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }
        this.editingBuffer.getClass();
        String text = this.editingBuffer.buffer.toString();
        AnnotatedString annotatedString = new AnnotatedString(text, null, 2, null);
        EditBuffer buffer = this.editingBuffer;
        long range = RangeUtils.pack(buffer.selectionStart, buffer.selectionEnd);
        androidx.compose.ui.text.o boxedRange = androidx.compose.ui.text.o.a(range);
        androidx.compose.ui.text.o keptRange = null;
        // A collapsed previous selection gets the new range in normalized order.
        if (!androidx.compose.ui.text.o.h(this.textFieldValue.selection)) {
            keptRange = boxedRange;
        }
        long newSelection = keptRange != null ? keptRange.a : RangeUtils.pack(androidx.compose.ui.text.o.f(range), androidx.compose.ui.text.o.g(range));
        androidx.compose.ui.text.o composition = this.editingBuffer.getComposition();
        this.textFieldValue = new EditorFieldValue(annotatedString, newSelection, composition, null);
        return this.textFieldValue;
    }
}
