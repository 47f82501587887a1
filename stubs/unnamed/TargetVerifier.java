// Stands in for the EnumVerifier of StatusMessage's target field (an invented name in a decompiled copy).
package unnamed;

public final class TargetVerifier implements IntVerifier {
    public static final TargetVerifier INSTANCE = new TargetVerifier();

    private TargetVerifier() {}

    /** The numbers StatusMessage.getTarget knows: 0 to 2. */
    @Override
    public boolean isValidId(int value) {
        return value >= 0 && value <= 2;
    }
}
