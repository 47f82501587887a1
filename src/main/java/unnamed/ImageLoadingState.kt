package unnamed

/** The app's video player under the name the home tab's view model uses. */
typealias ImageLoadingState = CustomPlayer
