package unnamed

/** The key the user-state source ([HttpRemoteSource]) is registered under in Koin. */
interface TokenStorage
