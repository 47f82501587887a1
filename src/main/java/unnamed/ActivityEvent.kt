package unnamed

/** The activity's own lifecycle as the app-wide view model reports it. */
sealed interface ActivityEvent {
    /** The activity is up: start observing app events and register for push. */
    data object Ready : ActivityEvent
}
