/*
 * Keeps saveable state for composable content, one entry per key. While content for a key is
 * composed, its holder lives in registry; when it leaves, its state snapshot moves into store, and
 * that snapshot seeds the holder the next time the key appears. saveAll merges both sources, and
 * Saver lets the whole store be saved and rebuilt through ValueSaver.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContent
import androidx.compose.runtime.remember

class SavedStateStore(private val store: MutableMap<Any, Map<String, List<Any?>>> = mutableMapOf()) : StateRegistry {
    var registryProvider: RegistryProvider? = null
    private val registry: RegistryMap = mutableRegistryMapOf()
    /**
     * With no registryProvider every value is treated as savable.
     */
    private val valueValidator: (Any) -> Boolean = { value -> registryProvider?.canBeSaved(value) ?: true }

    @Composable
    override fun SaveableContent(key: Any, content: @Composable () -> Unit) {
        // Keying ReusableContent by key makes remember below start fresh when the key changes.
        ReusableContent(key) {
            val holder = remember {
                if (!valueValidator(key)) {
                    checkSupportedKey(key, " is not supported. On Android you can only use types which can be stored inside the Bundle.", "Type of the key ")
                }
                // The holder starts from any snapshot saved earlier for this key.
                SaveableHolder(SaveableRegistry(store[key], valueValidator))
            }
            val providers = arrayOf(
                SaveableLocal.provides(holder),
                LocalSaveable.provides(holder)
            )
            CompositionLocalProvider(*providers, content = content)
            DisposableEffect(Unit) {
                registry[key] = holder
                onDispose {
                    // State is saved only while this holder is still the one registered; after
                    // remove the entry is already gone, so its state is discarded.
                    if (registry.remove(key) === holder) {
                        store[key] = holder.saveState()
                    }
                }
            }
        }
    }

    override fun remove(key: Any) {
        // A live key is only unregistered, so its state is not saved on dispose; a key with no
        // live content has its stored snapshot dropped instead.
        if (registry.remove(key) == null) {
            store.remove(key)
        }
    }

    private fun saveAll(): Map<Any, Map<String, List<Any?>>> {
        val map = store.toMutableMap()
        // Live holders are written last, so their current state replaces any older snapshot for
        // the same key.
        registry.forEach { key, holder -> map[key] = holder.saveState() }
        return map
    }

    companion object {
        @JvmField val Saver = ValueSaver<SavedStateStore, Map<Any, Map<String, List<Any?>>>>(save = { it.saveAll() }, restore = { SavedStateStore(it.toMutableMap()) })
    }
}
