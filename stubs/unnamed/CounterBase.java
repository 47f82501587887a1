// Stands in for a resettable counter (an invented name in a decompiled copy).
package unnamed;

public abstract class CounterBase {
    public abstract void reset();
}
