/*
 * Disposal handle that sets a registry entry's callback to null while keeping the entry object
 * itself.
 */
package unnamed;

public final class OwnerDisposable implements DisposableResult {

    public final ObserverRegistry.Entry owner;

    public OwnerDisposable(
            ObserverRegistry.Entry owner
    ) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.callback = null;
    }
}
