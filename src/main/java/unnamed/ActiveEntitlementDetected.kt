/*
 * Acknowledgement result that carries the purchase found to have an active entitlement.
 */
package unnamed

import billing.kratos.domain.InAppPurchaseInfo

data class ActiveEntitlementDetected(val purchaseInfo: InAppPurchaseInfo) : AcknowledgementResult
