package unnamed

/** An intent sent to the player (PlayIntent). */
interface PlayerIntent
