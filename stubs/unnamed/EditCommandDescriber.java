// Stands in for the log line lambda of Compose's EditProcessor error message (an invented name in a decompiled copy).
package unnamed;

import kotlin.jvm.functions.Function1;

/** Marks the failed command with " > " and indents the others. */
public final class EditCommandDescriber implements Function1<Object, CharSequence> {
    private final TextItem failed;
    private final TextEditor editor;

    public EditCommandDescriber(TextItem failed, TextEditor editor) {
        this.failed = failed;
        this.editor = editor;
    }

    @Override
    public CharSequence invoke(Object command) {
        return (command == failed ? " > " : "   ") + command;
    }
}
