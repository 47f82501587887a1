// Stands in for a group of iterables (an invented name in a decompiled copy).
package unnamed;

public final class IterableGroup {
    public final Iterable[] parts;

    public IterableGroup(Iterable[] parts) {
        this.parts = parts;
    }
}
