// Stands in for Guava AbstractFuture's Cancellation value (whether the cancel interrupted) under an invented name.
package unnamed;

public final class CancellationState {
    public final boolean wasInterrupted;

    public CancellationState(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
