// Stands in for Guava's ImmutableList as an indexed read-only list (an invented name in a decompiled copy).
package unnamed;

public abstract class IndexedListBase extends java.util.AbstractList<Object> {
}
