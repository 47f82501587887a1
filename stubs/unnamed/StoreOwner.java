// Stands in for a store owner (an invented name in a decompiled copy).
package unnamed;

public interface StoreOwner {}
