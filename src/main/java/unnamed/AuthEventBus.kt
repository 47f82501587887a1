package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

sealed interface AuthEvent {
    data object LoggedIn : AuthEvent
}

/** Tells the rest of the app that the user signed in, so screens holding the signed-out state reload. */
object AuthEventBus {
    private val mutableEvents = MutableSharedFlow<AuthEvent>(extraBufferCapacity = 8)

    val events: SharedFlow<AuthEvent> = mutableEvents.asSharedFlow()

    suspend fun emit(event: AuthEvent) = mutableEvents.emit(event)
}
