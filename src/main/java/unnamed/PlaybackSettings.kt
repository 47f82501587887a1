package unnamed

// The video and audio parts of a [PlaybackConfig]; nothing reads them.

class VideoConfig

class AudioConfig
