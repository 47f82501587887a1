package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

sealed interface SessionEvent {
    /** The session ended (refresh refused or impossible); [reason] is shown to the user. */
    data class Logout(val reason: String) : SessionEvent
}

/** Session events for the UI, sent by the network layer. */
object SessionEvents {
    val events = MutableSharedFlow<SessionEvent>(extraBufferCapacity = 8)

    suspend fun emit(event: SessionEvent) = events.emit(event)
}
