/*
 * Error subclass that hands lq2 the androidx.credentials transaction-inactive type string.
 */
package unnamed

class AuthTransactionInactiveError :
    lq2(
        TYPE_TRANSACTION_INACTIVE_ERROR
    ) {
    companion object {
        const val TYPE_TRANSACTION_INACTIVE_ERROR = "androidx.credentials.TYPE_TRANSACTION_INACTIVE_ERROR"
    }
}
