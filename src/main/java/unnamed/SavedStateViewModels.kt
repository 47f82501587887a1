package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/** View models built from their saved state alone (KoinModuleConfig 25 and 26 create them from the creation extras). */
class StateHolder {
    /** The value a StateValueProvider reads. */
    @JvmField val state = androidx.compose.runtime.mutableStateOf<Any?>(null)

    fun setValue(value: Any?) {
        state.value = value
    }

    class Factory(val savedStateHandle: SavedStateHandle) : ViewModel()
}

class ViewModelScopeFactory(val savedStateHandle: SavedStateHandle) : ViewModel()
