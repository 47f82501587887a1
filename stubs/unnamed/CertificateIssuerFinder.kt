// Stands in for OkHttp's TrustRootIndex under the name CertificateIssuerIndex implements; the index lookup is findIssuer.
package unnamed

import java.security.cert.X509Certificate
import okhttp3.internal.tls.TrustRootIndex

interface CertificateIssuerFinder : TrustRootIndex {
    fun findIssuer(certificate: X509Certificate): X509Certificate?

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? = findIssuer(cert)
}
