package unnamed

/** An app update the backend offers; a forced one must be installed before the app can be used. */
data class UpdateAvailability(
    val isForceUpdate: Boolean,
)
