/*
 * Holds a verified contact together with a mutable flag, false unless set, marking the fallback
 * path.
 */
package unnamed

data class OnetapRequestData(
    val verifiedContact: VerifiedContact,
    var isFallback: Boolean = false,
)
