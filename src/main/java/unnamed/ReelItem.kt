package unnamed

/** The key the reel item ([ReelItem]) is registered under in Koin. */
interface LocalizationSource

/** One reel as the player shows it; a single instance is shared through Koin. */
class ReelItem : LocalizationSource
