package unnamed

/** The key the heartbeat reporter ([HeartbeatReporter]) is registered under in Koin. */
interface MediaItemFactory
