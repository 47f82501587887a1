package unnamed

/** The video side of a [PlaybackConfig]. */
class VideoConfig

/** The audio side of a [PlaybackConfig]. */
class AudioConfig
