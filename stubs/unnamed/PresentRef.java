// Stands in for Guava's Optional.of(value) (an invented name in a decompiled copy).
package unnamed;

public final class PresentRef implements OptionalRef {
    public final Object value;

    public PresentRef(Object value) {
        this.value = value;
    }

    @Override
    public Object or(Object defaultValue) {
        return value;
    }
}
