// Stands in for a decoded value of another type than asked (an invented name in a decompiled copy).
package unnamed;

public class TypeMismatchException extends Exception {
    public TypeMismatchException(String message) {
        super(message);
    }
}
