// Stands in for Guava's Optional.absent() (an invented name in a decompiled copy).
package unnamed;

public final class AbsentRef implements OptionalRef {
    public static final AbsentRef INSTANCE = new AbsentRef();

    private AbsentRef() {}

    @Override
    public Object or(Object defaultValue) {
        return defaultValue;
    }
}
