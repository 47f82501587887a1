package unnamed

// The Koin factories resolve these by the names below; the view models take them by their own.

/** The app update manager (the home tab's flexible update). */
typealias AppStateHolder = MatchParentSpySizeProvider

/** The notification settings redirect, reached lazily by the home tab. */
typealias ShowImageMapper = NotifPermissionSettingRedirectionManager

/** The watch heartbeat the players and the payment screen report through. */
typealias AlignmentProvider = HeartbeatReporter
typealias CheckoutHelper = HeartbeatReporter

/** The shared video player. */
typealias ArrangementProvider = PlaybackController
typealias CheckoutStateHolder = PlaybackController

/** The explore feed's cached pages. */
class ExploreCache

/** Builds the explore feed's item view states. */
class ViewStateFactory

/** The explore feed's content filter. */
class ExploreFilter

/** The home tab's name for the shared video player (its Koin factory passes the ArrangementProvider). */
typealias ImageLoadingState = PlaybackController
