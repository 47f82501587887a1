// Stands in for Guava's ImmutableCollection.Builder (an invented name in a decompiled copy).
package unnamed;

public abstract class CollectionBuilder {}
