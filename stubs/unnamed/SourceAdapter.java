// Stands in for a source that forwards to another (an invented name in a decompiled copy).
package unnamed;

public final class SourceAdapter implements Source {
    public final Source delegate;

    public SourceAdapter(Source delegate) {
        this.delegate = delegate;
    }
}
