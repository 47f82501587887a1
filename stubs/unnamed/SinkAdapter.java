// Stands in for a sink that forwards to another (an invented name in a decompiled copy).
package unnamed;

public final class SinkAdapter implements Sink {
    public final Sink delegate;

    public SinkAdapter(Sink delegate) {
        this.delegate = delegate;
    }
}
