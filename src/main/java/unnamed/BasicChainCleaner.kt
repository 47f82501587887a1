package unnamed

import java.security.GeneralSecurityException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayDeque

import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Builds the chain from the server's certificate up to a certificate known to
 * [trustAnchorIndex], following issuer links through the presented certificates.
 */
class BasicChainCleaner(val trustAnchorIndex: TrustAnchorIndex) : ChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(hostname: String, chain: List<Certificate>): List<Certificate> {
        // Matched certificates are removed from this copy, so none is used twice. An empty chain
        // throws NoSuchElementException.
        val queue = ArrayDeque(chain)

        val result: MutableList<Certificate> = ArrayList()

        // Start with the certificate that the server presented.
        result.add(queue.removeFirst())

        var foundTrustedCertificate = false

        // There are at most 9 issuer steps. Running out of steps ends in the "too long" exception.
        followIssuerChain@ for (c in 0 until 9) {
            val toVerify = result[result.size - 1] as X509Certificate

            // If this cert has been signed by a trusted cert, use that. Add the trusted certificate to
            // the end of the chain unless it's the only certificate in the chain. Otherwise we'd
            // be including two copies of a self-signed certificate!
            val trustedCert = trustAnchorIndex.findTrustedIssuer(toVerify)
            if (trustedCert != null) {
                if (result.size > 1 || toVerify != trustedCert) {
                    result += trustedCert
                }

                // The trusted certificate checked against itself means it is a self-signed root.
                if (verifyIssuedBy(trustedCert, trustedCert, result.size - 2)) {
                    return result // The self-signed cert is a root CA. We're done.
                }
                foundTrustedCertificate = true
                continue
            }

            // Search for the certificate in the chain that signed this certificate. This is typically
            // the next element in the chain, but it could be any element.
            val i = queue.iterator()
            while (i.hasNext()) {
                val signingCert = i.next() as X509Certificate
                if (verifyIssuedBy(toVerify, signingCert, result.size - 1)) {
                    i.remove()
                    result += signingCert
                    continue@followIssuerChain
                }
            }

            if (foundTrustedCertificate) return result

            // We've reached the end of the chain presented by the server.
            throw SSLPeerUnverifiedException("Failed to find a trusted cert that signed $toVerify")
        }

        throw SSLPeerUnverifiedException("Certificate chain too long: $result")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is BasicChainCleaner && other.trustAnchorIndex == trustAnchorIndex
    }

    override fun hashCode(): Int = trustAnchorIndex.hashCode()

    companion object {
        // X509Certificate.basicConstraints is -1 for non-CA certificates, so they never pass once
        // the count is 0 or more. For example, with 3 certificates in result, the CA needs a path
        // length of at least 2.
        @JvmStatic
        fun verifyIssuedBy(
            toVerify: X509Certificate,
            caCert: X509Certificate,
            maxIntermediateCertificatesSeen: Int,
        ): Boolean {
            // Verify the issuer name and check the certificate limit.
            if (toVerify.issuerDN != caCert.subjectDN || caCert.basicConstraints < maxIntermediateCertificatesSeen) return false

            try {
                // Verify the TLS signature including the signature algorithm.
                toVerify.verify(caCert.publicKey)
            } catch (_: GeneralSecurityException) {
                return false
            }

            return true
        }
    }
}
