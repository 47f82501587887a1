// Stands in for Guava's MultimapBuilder map and value suppliers (an invented name in a decompiled copy).
package unnamed;

import java.util.Map;

public interface MapFactory {
    Object create();

    abstract class MapSupplier {
        public abstract Map createMap();
    }
}
