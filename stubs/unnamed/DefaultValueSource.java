// Stands in for a default source of values by index (an invented name in a decompiled copy).
package unnamed;

import java.util.function.Supplier;

public final class DefaultValueSource implements ValueSource {
    public final int kind;

    public DefaultValueSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Supplier getHolder() {
        return () -> null;
    }
}
