// Stands in for Compose's TextFieldValue as a decompiled editor builds it (an invented name).
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class EditorFieldValue {
    public final AnnotatedString text;
    /** A packed TextRange. */
    public final long selection;
    public final androidx.compose.ui.text.o composition;

    public EditorFieldValue(AnnotatedString text, long selection, androidx.compose.ui.text.o composition, Object marker) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }
}
