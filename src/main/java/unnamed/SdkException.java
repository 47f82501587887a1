/*
 * Checked exception for SDK failures, built from a message, a cause or both.
 */
package unnamed;

public final class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
