package app.tasks.bridge

import android.app.Application
import com.google.android.play.core.integrity.IntegrityManagerFactory

/**
 * Creates the standard integrity manager for the host's application
 */
internal class AttestationClientProvider(
    private val host: com.stripe.attestation.a_2
) : Function0<Any> {
    override fun invoke(): Any {
        // The cast throws ClassCastException if host.b.a is not an Application.
        val application = host.b.a as Application

        return IntegrityManagerFactory.createStandard(application)
    }
}
