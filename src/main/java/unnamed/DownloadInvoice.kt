/*
 * Value type for an invoice download action: two instances are equal exactly when both url and
 * invoiceId match, and hashCode combines the same two fields.
 */
package unnamed

class DownloadInvoice(@JvmField val url: String, @JvmField val invoiceId: String) : InvoiceAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadInvoice) return false

        if (url != other.url) return false
        if (invoiceId != other.invoiceId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + invoiceId.hashCode()
        return result
    }

    override fun toString(): String {
        return "DownloadInvoice(url=$url, id=$invoiceId)"
    }
}
