// Stands in for Compose's HapticFeedback under an obfuscated name (an invented name in a decompiled copy).
package unnamed;

public interface ud4 {
    /** performHapticFeedback with a HapticFeedbackType value. */
    void a(int type);
}
