// Stands in for the names the decompiled credential error types extend: all are androidx.credentials' DomError.
package unnamed

import androidx.credentials.exceptions.domerrors.DomError

typealias lq2 = DomError
typealias CredentialException = DomError
typealias CredentialErrorType = DomError
