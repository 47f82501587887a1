package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Keeps this device's push token as last registered, for the push SDK and the backend. */
class PushRegistrar {
    private val registeredToken = MutableStateFlow<String?>(null)
    val token: StateFlow<String?> = registeredToken.asStateFlow()

    fun register(token: String) {
        registeredToken.value = token
    }
}
