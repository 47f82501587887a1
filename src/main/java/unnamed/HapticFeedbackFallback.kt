/*
 * Any call throws through throwError with "LocalHapticFeedback", since invoke never returns
 * normally.
 */
package unnamed

object HapticFeedbackFallback : () -> Nothing {
    override fun invoke(): Nothing {
        throwError("LocalHapticFeedback")
    }
}
