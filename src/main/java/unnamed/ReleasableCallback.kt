package unnamed

/** A screen's software-keyboard controller (SessionRetrier: resume hides the keyboard). */
interface ReleasableCallback
