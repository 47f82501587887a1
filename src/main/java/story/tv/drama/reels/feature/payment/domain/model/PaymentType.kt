/*
 * Two kinds of payment: a trial or a subscription.
 */
package story.tv.drama.reels.feature.payment.domain.model

enum class PaymentType {
    TRIAL,
    SUBSCRIPTION,
}
