package unnamed

// Dependency types the episode player and profile view models take from Koin; no member of them
// is called.

class ContentCache

class ContentLoader

class EpisodePlayerConfig

class PlayerScopeLogger

class ProfileSettings

class ProfileExtras
