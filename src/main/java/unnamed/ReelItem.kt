package unnamed

/** One reel as the player shows it; a single instance is shared through Koin (registered as ReelItem). */
class ReelItem
