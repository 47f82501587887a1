// Stands in for Lottie's TrimPathContent (start, end and offset of a trimmed path) under an invented name.
package unnamed

open class TrimPath(
    @JvmField val start: Float?,
    @JvmField val end: Float?,
    @JvmField val offset: Float?,
    @JvmField val hidden: Boolean
)
