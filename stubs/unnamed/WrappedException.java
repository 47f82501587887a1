// Stands in for the unchecked exception ReportEncoder.throwWrapped raises: a message with the original failure as cause.
package unnamed;

public class WrappedException extends RuntimeException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
