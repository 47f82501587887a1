/*
 * Bridges a SavedStateRegistry to a Bundle. performRestore pulls the registry's nested bundle out
 * of an incoming Bundle before the owner reaches STARTED, and performSave writes the earlier
 * restored values plus every registered provider's current output back under the same key. The
 * controller wraps the one registry built in create and shares its restoredState, isRestored and
 * providers fields. Restore may run only once, and a second call fails.
 */
package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle

/**
 * Restores and saves the state held by a [SavedStateRegistry].
 */
class SavedStateRegistryController private constructor(
    private val registry: SavedStateRegistry
) {

    /**
     * Returns the [SavedStateRegistry] managed by this controller.
     */
    val savedStateRegistry: SavedStateRegistry
        get() = registry

    /**
     * Built once from the same registry, so it works on the very registry this controller restores
     * and saves.
     */
    val viewTreeSavedStateProvider: SavedStateProvider = SavedStateProvider(registry)

    /**
     * Restores the state of [SavedStateRegistry] previously saved in the passed in
     * [Bundle] via [performSave].
     *
     * @param savedState the previously saved state or null
     * @throws IllegalStateException if the owner's [Lifecycle] is already at least STARTED
     * or the state was already restored
     */
    fun performRestore(savedState: Bundle?) {
        val owner = registry.owner
        // Attaching happens before the lifecycle and restored checks, so even a call that then
        // fails leaves the registry attached.
        if (!registry.isAttached) {
            registry.performAttach()
        }
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            error("performRestore cannot be called when owner is " + owner.lifecycle.currentState)
        }
        if (registry.isRestored) {
            error("SavedStateRegistry was already restored.")
        }
        // A null Bundle, or one without the key, leaves restoredState null, so a later performSave
        // starts from an empty bundle.
        registry.restoredState =
            if (savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                BundleReader.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState)
            } else {
                null
            }
        // The flag is set only after the read succeeds, so if requireBundle throws, isRestored
        // stays false.
        registry.isRestored = true
    }

    /**
     * Saves the state of [SavedStateRegistry] into the passed in
     * [Bundle] which later can be used in [performRestore].
     *
     * @param outBundle the bundle where to save the state
     */
    fun performSave(outBundle: Bundle) {
        val state = bundleOf()
        val restored = registry.restoredState
        if (restored != null) {
            // Restored entries are copied first so a provider registered under the same key
            // overwrites the old value, while entries with no provider are carried into the next
            // save.
            state.putAll(restored)
        }
        // registry.lock is held for the whole loop, so every provider's saveState runs inside the
        // lock.
        synchronized(registry.lock) {
            for ((key, provider) in registry.providers) {
                state.putBundle(key, provider.saveState())
            }
        }
        // With nothing restored and no providers, outBundle is left untouched rather than given an
        // empty entry.
        if (!state.isEmpty) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", state)
        }
    }

    companion object {

        /**
         * Creates a [SavedStateRegistryController] instance.
         *
         * @param owner a LifecycleOwner for a component that implements
         * [SavedStateRegistryOwner].
         */
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRegistryController {
            // Each call builds a fresh registry for the owner, and this is the only way to reach
            // the private constructor.
            return SavedStateRegistryController(SavedStateRegistry(owner, OwnerCallback(owner, 14)))
        }
    }
}
