/*
 * Accepts an int only when KnownValue.forNumber maps it to a value, so every unknown number is
 * rejected.
 */
package unnamed;

public final class ResourceIdChecker implements IntVerifier {

    public static final ResourceIdChecker instance = new ResourceIdChecker();

    private ResourceIdChecker() {}

    @Override // unnamed.IntVerifier
    public final boolean isValidId(int value) {
        return KnownValue.forNumber(value) != null;
    }
}
