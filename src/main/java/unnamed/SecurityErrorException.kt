/*
 * Credential exception that carries the fixed security-error type string.
 */
package unnamed

class SecurityErrorException : CredentialException("androidx.credentials.TYPE_SECURITY_ERROR") {
    companion object
}
