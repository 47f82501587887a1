package unnamed

/** The player's position store ([ReelsNavigator]) under the name the explore feed and the player take it by. */
typealias DeepLinkHandler = ReelsNavigator
