package unnamed;

/**
 * Cancellation raised when pointer input is reset; its message is fixed.
 */
public final class PointerInputResetException extends InputCancellation {
    public PointerInputResetException() {
        super("Pointer input was reset");
    }
}
