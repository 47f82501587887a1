// Stands in for Play services measurement's flag registry (an invented name in a decompiled copy).
package unnamed;

import java.util.function.Supplier;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();

    private FlagRegistry() {}

    /** A flag that answers its default value. */
    public Supplier<Object> create(String name, int kind, Object defaultValue) {
        return () -> defaultValue;
    }
}
