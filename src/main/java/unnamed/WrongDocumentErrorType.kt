/*
 * Credential error type identified by the wrong-document type string.
 */
package unnamed

class WrongDocumentErrorType :
    CredentialErrorType("androidx.credentials.TYPE_WRONG_DOCUMENT_ERROR") {
    companion object
}
