/*
 * Intent value that asks for episode information for one show ID.
 */
package unnamed

data class LoadEpisodeInfo(val showId: String) : EpisodeIntent
