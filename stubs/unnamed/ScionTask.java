// Stands in for Play services measurement's task that runs on the measurement host (an invented name in a decompiled copy).
package unnamed;

public abstract class ScionTask {
    public final MeasurementHost host;
    public final boolean flag;

    public ScionTask(MeasurementHost host, boolean flag) {
        this.host = host;
        this.flag = flag;
    }

    public abstract void logScreenView();
}
