/*
 * Map factory that returns a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package unnamed;

import java.util.LinkedHashMap;

public class LinkedHashMapFactory implements MapFactory {
    @Override
    public final Object create() {
        return new LinkedHashMap();
    }
}
