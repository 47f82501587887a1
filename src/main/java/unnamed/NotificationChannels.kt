package unnamed

/** The app's notification channels. */
object NotificationChannels {
    private const val DEFAULT_ID = "default"

    /** The channel a notification goes to when its data names none. */
    fun defaultId(): String = DEFAULT_ID
}
