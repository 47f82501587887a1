// Stands in for Guava's AbstractGraph (an invented name in a decompiled copy of Guava's graph internals).
package unnamed;

public abstract class AbstractGraphBase implements GraphStructure {
    public abstract long edgeCount();
}
