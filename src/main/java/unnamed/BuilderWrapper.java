/*
 * Builder that starts from the default FeatureMessage and appends entries to it, calling
 * ensureMutable before every write.
 */
package unnamed;

public final class BuilderWrapper extends FeatureBase {
    private BuilderWrapper() {
        super(null);
        throw null;
    }

    public BuilderWrapper(byte[] bArr) {
        super(FeatureMessage.defaultInstance());
    }

    public final void write(FeatureEntry entry) {
        ensureMutable();
        ((FeatureMessage) this.message).addEntry(entry);
    }
}
