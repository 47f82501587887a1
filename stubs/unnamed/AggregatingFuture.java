// Stands in for Guava's AggregateFuture over the remaining-count state (an invented name in a decompiled copy).
package unnamed;

public abstract class AggregatingFuture extends FutureListenerState {
    public AggregatingFuture(int remaining) {
        super(remaining);
    }
}
