/*
 * Whether the UPI id was found to be valid.
 */
package story.tv.drama.reels.feature.payment.domain.model

data class ValidateUpi(
    val isValid: Boolean,
)
