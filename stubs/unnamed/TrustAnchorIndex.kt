// Stands in for OkHttp's TrustRootIndex (finds the trusted CA that issued a certificate) under an invented name.
package unnamed

import java.security.cert.X509Certificate

fun interface TrustAnchorIndex {
    fun findTrustedIssuer(cert: X509Certificate): X509Certificate?
}
