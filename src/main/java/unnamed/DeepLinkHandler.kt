package unnamed

/**
 * The player's saved positions by content id (Koin's key for the position store): a reel resumes
 * from its entry, and finishing it resets the entry to 0.
 */
interface DeepLinkHandler {
    val positions: MutableMap<String, Long>
}
