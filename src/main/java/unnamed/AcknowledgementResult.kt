package unnamed

/** An outcome of the Play Billing purchase flow (purchase, acknowledgement, restore) as the billing repository reports it. */
interface AcknowledgementResult
