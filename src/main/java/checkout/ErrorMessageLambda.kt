/*
 * Maps the checkoutError code stored on the state holder to a display string, inside one replace
 * group that is closed after the lookup.
 */
package checkout

import androidx.compose.runtime.Composer

class ErrorMessageLambda(val viewModel: CheckoutStateHolder, val formatter: CheckoutViewModel) : (Composer, Int) -> String {
    override fun invoke(composer: Composer, changed: Int): String {
        composer.startReplaceGroup(-1391432023)
        // Maps the checkout error code to its message resource
        return composerString(
             when (viewModel.checkoutError) {
                "AgendaAppointmentDuplicate" -> 2132082784
                "CreatePaymentError" -> 2132083380
                "ConfirmPaymentError" -> 2132083382
                "ConfirmPaymentErrorCardDeclined" -> 2132083383
                "ConfirmPaymentErrorExpiredCard" -> 2132083384
                "ConfirmPaymentErrorIncorrectCardCVC" -> 2132083385
                "PaymentProvidedInformationError" -> 2132083489
                "UnknownPaymentProviderError" -> 2132083489
                "CapturePaymentError" -> 2132083489
                "CancelPaymentError" -> 2132083489
                else -> 2132083913
            },
            composer
        )
            .also { composer.endReplaceGroup() }
    }
}
