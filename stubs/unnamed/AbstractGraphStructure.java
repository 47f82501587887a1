// Stands in for Guava's AbstractBaseGraph (an invented name in a decompiled copy of Guava's graph internals).
package unnamed;

public abstract class AbstractGraphStructure implements GraphStructure {
}
