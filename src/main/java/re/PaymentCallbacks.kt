package re

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.stripe.android.model.PaymentMethod
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.CreateIntentCallback
import com.stripe.android.paymentsheet.CreateIntentResult
import com.stripe.android.paymentsheet.PaymentOptionCallback
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import com.stripe.android.paymentsheet.PaymentSheetResultCallback
import com.stripe.android.paymentsheet.model.PaymentOption
import kotlin.jvm.internal.Ref

/*
 * The checkout's wrappers around Stripe's callbacks (PaymentFlowViewModel): Stripe serves the
 * interfaces, these are the checkout's own implementations.
 */

/** The payment launcher's result: completed (paid), failed, or cancelled. */
class PaymentLauncherCallback(
    private val onCompleted: () -> Unit,
    private val onFailed: () -> Unit,
    private val onCancel: () -> Unit,
) : PaymentLauncher.PaymentResultCallback {
    override fun onPaymentResult(paymentResult: PaymentResult) = when (paymentResult) {
        is PaymentResult.Completed -> onCompleted()
        is PaymentResult.Failed -> onFailed()
        is PaymentResult.Canceled -> onCancel()
    }
}

/**
 * The flow controller's intent callback: the intent is created by the back end with the
 * consultation, so a chosen payment method only hands itself to the handler (which refreshes the
 * checkout) and no intent is made here.
 */
class PaymentCallbackHandler(private val handler: (Any?) -> Unit) : CreateIntentCallback {
    override suspend fun onCreateIntent(paymentMethod: PaymentMethod, shouldSavePaymentMethod: Boolean): CreateIntentResult {
        handler(paymentMethod)
        return CreateIntentResult.Failure(IllegalStateException("The consultation creates the payment intent"))
    }
}

/** A payment option chosen in the flow controller (held in [paymentHolder]) is confirmed there. */
class PaymentResultHandler(private val paymentHolder: Ref.ObjectRef<Any?>) : PaymentOptionCallback {
    override fun onPaymentOption(paymentOption: PaymentOption?) {
        if (paymentOption != null) (paymentHolder.element as? PaymentSheet.FlowController)?.confirm()
    }
}

/** The flow controller's own result, which the checkout does not use: its launcher reports the payment. */
class PaymentSheetResultHandler : PaymentSheetResultCallback {
    override fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) = Unit
}

/**
 * Configures the flow controller for [amount] euros; ready, [onReady] runs, else [onError] with
 * the cause.
 */
@Composable
fun PaymentOptionsEffect(flowController: PaymentSheet.FlowController, amount: Double, onReady: () -> Unit, onError: (Any?) -> Unit) {
    LaunchedEffect(flowController, amount) {
        flowController.configureWithIntentConfiguration(
            PaymentSheet.IntentConfiguration(PaymentSheet.IntentConfiguration.Mode.Payment(Math.round(amount * 100), "EUR")),
            PaymentSheet.Configuration("Galrelor"),
        ) { success, error -> if (success) onReady() else onError(error) }
    }
}
