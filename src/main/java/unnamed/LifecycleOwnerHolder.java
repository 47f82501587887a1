/*
 * Wraps an androidx Lifecycle and returns it unchanged from getLifecycle to satisfy
 * DensityProvider.
 */
package unnamed;

public final class LifecycleOwnerHolder implements DensityProvider {
    public final androidx.lifecycle.Lifecycle lifecycle;

    public LifecycleOwnerHolder(androidx.lifecycle.Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
