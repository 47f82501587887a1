// Stands in for OkHttp's CertificateChainCleaner (with the host name first) under an invented name.
package unnamed

import java.security.cert.Certificate

abstract class ChainCleaner {
    abstract fun clean(hostname: String, chain: List<Certificate>): List<Certificate>
}
