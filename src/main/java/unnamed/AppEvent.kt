package unnamed

/** Events the app-wide view model sends to the activity. */
sealed interface AppEvent {
    /** Close the app: the activity finishes with the activities below it. */
    data object Exit : AppEvent
}
