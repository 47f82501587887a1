package unnamed

/** The splash screen's state: loading until the first screen of the app is chosen. */
data class HostUiState(val isLoading: Boolean = true)
