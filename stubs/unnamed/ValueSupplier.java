// Stands in for a supplier of a value (an invented name in a decompiled copy).
package unnamed;

public interface ValueSupplier {
    Object get();
}
