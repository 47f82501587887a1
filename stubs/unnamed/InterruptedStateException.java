// Stands in for an exception raised when a state change is interrupted (an invented name in a decompiled copy).
package unnamed;

public class InterruptedStateException extends IllegalStateException {
    public InterruptedStateException(String message) {
        super(message);
    }
}
