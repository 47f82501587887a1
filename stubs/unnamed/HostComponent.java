// Stands in for Play services measurement's component of a host (an invented name in a decompiled copy).
package unnamed;

public class HostComponent {
    public final MeasurementHost host;

    public HostComponent(MeasurementHost host) {
        this.host = host;
    }
}
