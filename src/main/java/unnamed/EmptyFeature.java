/*
 * Feature whose public constructor ignores its byte array and passes dmd.D() to the base.
 */
package unnamed;

public final class EmptyFeature extends FeatureBase {
    private EmptyFeature() {
        if (true) {
            throw null;
        }
        super(null);
    }

    public EmptyFeature(byte[] bArr) {
        super(dmd.D());
    }
}
