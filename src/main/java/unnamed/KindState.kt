package unnamed

/** The tallest video track the player may choose, in pixels; [Int.MAX_VALUE] leaves the choice to the player. */
data class KindState(val maxHeight: Int)

object KindPresets {
    /** No cap. */
    val DEFAULT = KindState(Int.MAX_VALUE)

    /** The lowest quality the app streams. */
    val BASE = KindState(360)

    val MEDIUM = KindState(540)
}
