package unnamed

/** The heartbeat reporter under the name the home tab's view model uses. */
typealias FlowCoordinator = HeartbeatReporter
