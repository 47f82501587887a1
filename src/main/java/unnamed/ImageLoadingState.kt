package unnamed

/** The app's video player, as the home tab names it (its previews play in it). */
typealias ImageLoadingState = CustomPlayer
