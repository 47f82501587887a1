// Stands in for protobuf's ExtendableMessage (an invented name in a decompiled copy).
package unnamed;

public class ComponentHolder {
    public final Releasable releasable;

    public ComponentHolder(Releasable releasable) {
        this.releasable = releasable;
    }

    public interface Releasable {
        void b();
    }
}
