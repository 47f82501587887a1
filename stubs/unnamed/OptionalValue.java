// Stands in for Guava's Optional (an invented name in a decompiled copy).
package unnamed;

public interface OptionalValue {
    boolean isPresent();

    Object get();
}
