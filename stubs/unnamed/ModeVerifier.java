// Stands in for the EnumVerifier of StatusMessage's mode field (an invented name in a decompiled copy).
package unnamed;

public final class ModeVerifier implements IntVerifier {
    public static final ModeVerifier INSTANCE = new ModeVerifier();

    private ModeVerifier() {}

    @Override
    public boolean isValidId(int value) {
        return ModeValues.fromNumber(value) != 0;
    }
}
