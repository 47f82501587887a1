package unnamed

/** An intent sent to the episode screen (LoadEpisodeInfo). */
interface EpisodeIntent
