/*
 * Supplies a fixed message label paired with the wrapped CredentialError.
 */
package unnamed

class CredentialErrorSupplier(val callback: CredentialError) :
    Function0<Pair<String, CredentialError>> {
    override fun invoke(): Pair<String, CredentialError> =
        "CredentialManagerCallback on Error" to callback
}
