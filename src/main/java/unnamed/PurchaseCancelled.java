/*
 * Stateless singleton AcknowledgementResult. equals depends only on type, hashCode is a fixed
 * constant, and toString returns the type name.
 */
package unnamed;

public final class PurchaseCancelled implements AcknowledgementResult {
    public static final PurchaseCancelled INSTANCE = new PurchaseCancelled();

    private PurchaseCancelled() {
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality rests on type alone, so any other PurchaseCancelled object also compares equal.
        if (obj instanceof PurchaseCancelled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 368219215;
    }

    public final String toString() {
        return "PurchaseCancelled";
    }
}
