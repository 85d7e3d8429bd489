/*
 * Maps a Throwable to user-facing text. A Stripe APIConnectionException gets the
 * network-error-try-again resource; any other error shows its own localized message as it stands.
 */
package ui.animation

import com.stripe.android.core.exception.APIConnectionException
import uitext.CountryFormatter
import uitext.PaymentMethodWrapper
import uitext.UiTextResolved

object ErrorMessages {

    fun toMessage(error: Throwable): CountryFormatter = when (error) {
        is APIConnectionException -> {
            // The resource text takes no format arguments here, since both the array and the list
            // are empty.
            PaymentMethodWrapper.fromResource(
                R.string.stripe_network_error_try_again,
                emptyArray<Any>(),
                emptyList()
            )
        }
        else -> {
            // If the localized message is null, the generic internal-error string is shown instead.
            error.localizedMessage?.let {
                // The message is wrapped as already-resolved text, with no resource lookup.
                UiTextResolved(it, listOf())
            } ?: PaymentMethodWrapper.fromResource(
                R.string.stripe_internal_error,
                emptyArray<Any>(),
                emptyList()
            )
        }
    }
}
