// Stands in for Play services measurement's service with its scheduler (an invented name in a decompiled copy).
package unnamed;

public abstract class MeasurementService {
    public MeasurementHost host;

    public abstract Scheduler scheduler();

    public interface Scheduler {
        void post(Runnable task);
    }
}
