package unnamed

/** What a screen showing shows asks of navigation: open the player, go back, or end an expired session. */
sealed interface VideoEvent {
    data class BackNavigation(val clearStack: Boolean) : VideoEvent

    data object SessionExpired : VideoEvent
}
