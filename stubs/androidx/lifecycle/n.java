// Stand-in for an obfuscated name of AndroidX Lifecycle's LifecycleEventObserver (androidx.lifecycle.n, not in the
// served lifecycle artifacts): written from its caller, which receives the owner and the event.
package androidx.lifecycle;

public interface n {
    void e(unnamed.DensityProvider owner, i.a event);
}
