/*
 * Checked exception for an invalid encryption key, with a default message and the usual message
 * and cause constructors.
 */
package unnamed;

public final class EncryptionKeyException extends Exception {
    public EncryptionKeyException() {
        super("Encryption Key is not valid");
    }

    public EncryptionKeyException(String message) {
        super(message);
    }

    public EncryptionKeyException(String message, Throwable cause) {
        super(message, cause);
    }

    public EncryptionKeyException(Throwable cause) {
        super(cause);
    }
}
