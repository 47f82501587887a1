/*
 * Wraps an Int, and because the constructor is private, only ModulateAlpha (1) and Offscreen (2)
 * can exist.
 */
package unnamed

inline class CompositingStrategy private constructor(val value: Int) {
    companion object {
        val ModulateAlpha = CompositingStrategy(1)

        val Offscreen = CompositingStrategy(2)
    }
}
