/*
 * Indexes CA certificates by subject name, so that a certificate's issuer can be found by name and
 * then confirmed by a signature check. The constructor fills the map once, and lookups only read
 * it. Equality and hashing follow the map's contents.
 */
package app.net.tls

import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import javax.security.auth.x500.X500Principal

class CertificateIssuerIndex(
    vararg caCerts: X509Certificate
) : IssuerIndex {
    private val certsByIssuer = LinkedHashMap<X500Principal, MutableSet<X509Certificate>>()

    init {
        for (caCert: X509Certificate in caCerts) {
            val subject = caCert.subjectX500Principal
            // Several CA certificates can share one subject, so each name maps to an
            // insertion-ordered set, and firstOrNull later tries the earliest added candidate
            // first.
            certsByIssuer.getOrPut(subject) { mutableSetOf() }.add(caCert)
        }
    }

    // Returns the first CA certificate with the issuer's subject whose public key verifies the certificate.
    override fun findIssuerCertificate(certificate: X509Certificate): X509Certificate? {
        val issuer = certificate.issuerX500Principal
        // When no CA has this subject, the result is null and no signature check is run.
        val caCertsForIssuer = certsByIssuer[issuer] ?: return null
        return caCertsForIssuer.firstOrNull { caCert ->
            try {
                certificate.verify(caCert.publicKey)
            } catch (e: Exception) {
                // Any verification failure, such as a wrong key or an unsupported algorithm, only
                // rejects this candidate, and the search moves on to the next one.
                return@firstOrNull false
            }
            return@firstOrNull true
        }
    }

    override fun equals(other: Any?): Boolean {
        // Map equality ignores insertion order, so two indexes built from the same CAs in a
        // different order still compare equal.
        return other === this || other is CertificateIssuerIndex && other.certsByIssuer == certsByIssuer
    }

    override fun hashCode(): Int {
        return certsByIssuer.hashCode()
    }
}
