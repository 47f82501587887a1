// Stands in for Play services measurement's flag supplier (an invented name in a decompiled copy).
package unnamed;

public interface FlagSupplier {
    Object get();
}
