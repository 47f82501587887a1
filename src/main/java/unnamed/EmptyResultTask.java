/*
 * Subclass of StringReplacementGroupDebugger whose public constructor ignores its byte array and
 * passes StatusMessage's default instance to the superclass.
 */
package unnamed;

public final class EmptyResultTask
extends StringReplacementGroupDebugger {
    private EmptyResultTask() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public EmptyResultTask(byte[] bytes) {
        super(StatusMessage.getDefaultInstance());
    }
}
