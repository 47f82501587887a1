/*
 * Wraps a Call, exposing its source and sink through NotificationRenderer adapters created once in
 * the constructor, and forwards cancel to the wrapped call.
 */
package unnamed;

public final class ProxyCall implements CallProxy {
    public final Call upstream;
    public final SourceAdapter source;
    public final SinkAdapter sink;

    @Override
    public final Sink getSink() {
        return this.sink;
    }

    @Override
    public final Source getSource() {
        return this.source;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    /**
     * The adapters are built immediately, so the upstream call's source and sink must be available
     * at construction.
     */
    public ProxyCall(Call upstream2) {
        this.upstream = upstream2;
        this.source = NotificationRenderer.source(upstream2.getSource());
        this.sink = NotificationRenderer.sink(this.upstream.getSink());
    }
}
