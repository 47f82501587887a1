/*
 * Indexes a fixed set of certificates by subject, so an issuer is found by looking up a
 * certificate's issuer name and keeping the first candidate whose public key verifies its
 * signature.
 */
package unnamed

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(
  vararg certificates: X509Certificate,
) : CertificateIssuerFinder {
  /** Certificates keyed by the certificate's subject. */
  val certificatesBySubject = mutableMapOf<X500Principal, MutableSet<X509Certificate>>()

  init {
    for (certificate in certificates) {
      // A subject may own several certificates, so each name maps to a set, and a duplicate
      // certificate adds nothing.
      certificatesBySubject.getOrPut(certificate.subjectX500Principal, { mutableSetOf() }).add(certificate)
    }
  }

  override fun findIssuer(certificate: X509Certificate): X509Certificate? {
    val issuerCandidates = certificatesBySubject[certificate.issuerX500Principal] ?: return null
    // Any exception from verify rejects that candidate; null results when none verifies.
    return issuerCandidates.firstOrNull {
      try {
        certificate.verify(it.publicKey)
        return@firstOrNull true
      } catch (e: Exception) {
        return@firstOrNull false
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    return other === this || other is CertificateIssuerIndex && other.certificatesBySubject == certificatesBySubject
  }

  override fun hashCode() = certificatesBySubject.hashCode()
}
