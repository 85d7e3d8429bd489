/*
 * Declares the single abstract operation that takes a hostname and a certificate chain and returns
 * a chain of certificates.
 */
package app.net.tls

import java.security.cert.Certificate

abstract class CertificateChainFilter {

    abstract fun cleanChain(hostname: String, chain: List<Certificate>): List<Certificate>
}
