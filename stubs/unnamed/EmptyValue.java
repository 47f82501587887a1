// Stands in for a library's empty value (an invented name in a decompiled copy).
package unnamed;

public final class EmptyValue {
    public final Object value;

    public EmptyValue(Object value) {
        this.value = value;
    }
}
