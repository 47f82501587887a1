// Stands in for a source of values by index (an invented name in a decompiled copy).
package unnamed;

import java.util.function.Supplier;

public interface ValueSource {
    Supplier getHolder();
}
