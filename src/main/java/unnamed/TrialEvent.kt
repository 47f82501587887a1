package unnamed

/** A click on the start-trial screen, with where the screen was opened from. */
sealed interface TrialEvent
