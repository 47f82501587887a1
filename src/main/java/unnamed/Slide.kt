/*
 * Pairs a function from content size to slide offset with the ChannelFactory used as the animation
 * spec.
 */
package unnamed

internal data class Slide(
    val slideOffset: (ContentSize) -> ContentOffset,
    val animationSpec: ChannelFactory,
)
