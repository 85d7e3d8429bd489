/*
 * Packs three parameterless actions into one function object, chosen by the kind value given at
 * construction. Kind 0 opens an external link from a Context. Kind 1 returns the publishable key
 * of the stored payment configuration. Any other kind runs the wrapped function. Kinds 0 and the
 * default return Unit. The target's expected type depends on kind, so a mismatched pair fails with
 * a ClassCastException when invoked.
 */
package app.document.scan

import android.content.Context
import app.payment.PaymentSetup
import app.paymentconfig.StoredPaymentConfig
import ui.support.ExternalLinkOpener

class ActionDispatcher0(
    private val target: Any,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                ExternalLinkOpener.open(target as Context)
                Unit
            }
            1 -> {
                // Uses the cached configuration, or restores it from the stored preferences
                val context = (target as PaymentSetup.Params).context
                // Once the shared instance is set below, later calls return its key directly
                // without touching the preferences.
                var configuration = StoredPaymentConfig.instance
                if (configuration == null) {
                    val preferences = StoredPaymentConfig.Store(context).preferences
                    // A missing publishable key means no configuration was stored, while the
                    // account id is optional and may stay null.
                    val publishableKey = preferences.getString("key_publishable_key", null)
                    configuration =
                        if (publishableKey != null) {
                            StoredPaymentConfig(publishableKey, preferences.getString("key_account_id", null))
                        } else {
                            null
                        }
                    if (configuration == null) {
                        throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    }
                    // Caching the restored configuration lets later calls skip the preference
                    // read.
                    StoredPaymentConfig.instance = configuration
                }
                configuration.publishableKey
            }
            else -> {
                (target as Function0<*>).invoke()
                Unit
            }
        }
    }
}
