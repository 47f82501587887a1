// Stands in for Play services measurement's component of a host (an invented name in a decompiled copy).
package unnamed;

public class HostComponent {
    public final MeasurementHost host;

    public HostComponent(MeasurementHost host) {
        this.host = host;
    }

    /** Whether the host must initialize this component before use; components need it unless they say not. */
    public boolean needsInitialization() {
        return true;
    }

    /** Throws unless called on the host's worker thread (any thread while the host has none). */
    public void checkThread() {
        Thread worker = host.worker;
        if (worker != null && Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
