/*
 * Names two states, NONE and INVALID_UPI_ID, for the result of checking a UPI ID.
 */
package story.tv.drama.reels.feature.payment.domain.model

enum class UPIErrorType {
    NONE,
    INVALID_UPI_ID,
}
