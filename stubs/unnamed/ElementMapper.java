// Stands in for Guava's Function (an invented name in a decompiled copy).
package unnamed;

public interface ElementMapper {
    Object apply(Object input);
}
