/*
 * Base for components registered with a MeasurementHost: construction increments
 * host.componentCount, and initialize must succeed once before checkInitialized stops reporting
 * "Not initialized".
 */
package unnamed;

public abstract class InitializableTask extends HostComponent {
    public InitializableTask(MeasurementHost measurementHost) {
        super(measurementHost);
        host.componentCount++;
    }

    public boolean initialized;

    public abstract boolean hasError();

    public final void checkInitialized() {
        if (!this.initialized) {
            Logger4.illegalState("Not initialized");
        }
    }

    /**
     * A second call reports an illegal state. When hasError returns true, the flag stays false and
     * the host counter is not bumped, so a later call can try again.
     */
    public final void initialize() {
        if (!this.initialized) {
            if (!hasError()) {
                host.initializedComponents.incrementAndGet();
                this.initialized = true;
            }
        } else {
            Logger4.illegalState("Can't initialize twice");
        }
    }
}
