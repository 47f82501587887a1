/*
 * Profile event carrying the purchase vendor whose subscription cancellation was processed; two
 * events are equal when they hold the same vendor reference.
 */
package unnamed;

import story.tv.drama.reels.feature.profile.domain.model.PurchaseVendor;

public final class CancelSubscriptionProcessed implements ProfileEvent {
    public final PurchaseVendor purchaseVendor;

    public CancelSubscriptionProcessed(PurchaseVendor purchaseVendor) {
        // A null vendor fails here with a NullPointerException, not later in hashCode or toString.
        purchaseVendor.getClass();
        this.purchaseVendor = purchaseVendor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelSubscriptionProcessed)) {
            return false;
        }
        CancelSubscriptionProcessed c = (CancelSubscriptionProcessed) obj;
        // Compares by reference, which agrees with hashCode for the same vendor.
        return this.purchaseVendor == c.purchaseVendor;
    }

    public final int hashCode() {
        return this.purchaseVendor.hashCode();
    }

    public final String toString() {
        return "CancelSubscriptionProcessed(purchaseVendor=" + this.purchaseVendor + ')';
    }
}
