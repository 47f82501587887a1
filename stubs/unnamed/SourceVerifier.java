// Stands in for the EnumVerifier of StatusMessage's source field (an invented name in a decompiled copy).
package unnamed;

public final class SourceVerifier implements IntVerifier {
    public static final SourceVerifier INSTANCE = new SourceVerifier();

    private SourceVerifier() {}

    /** The numbers StatusMessage.getSource knows: 0 to 2. */
    @Override
    public boolean isValidId(int value) {
        return value >= 0 && value <= 2;
    }
}
