// Stands in for a decoder's failure (an invented name in a decompiled copy).
package unnamed;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
