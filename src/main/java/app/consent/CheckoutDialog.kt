/*
 * Compose pieces of the checkout: the dialog, the top bar and a notice. CheckoutDialog.Content
 * reads the state's kind and draws only that kind's content. It passes in the matching part of
 * CheckoutState and hands the caller's callbacks down. The other parts of the state are not read.
 */
package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/** What the checkout's dialog shows: its kind (none, price line, submitting, consents, payment) and each kind's content. */
class CheckoutState(
    val state: CheckoutStateType?,
    val sheetState: TitledSheet,
    val validationList: ConsentSheetState,
    val paymentData: PaymentBottomSheetState,
) {
    /**
     * No value of this enum stands for "no dialog": that case is a null state.
     */
    enum class CheckoutStateType { PriceInfo, Timeout, Consent, Payment }
}

/** The checkout's dialog, drawn for the state's kind. */
object CheckoutDialog {
    /**
     * A nullable state decides the output: each kind maps to one composable, and null draws
     * nothing.
     */
    @Composable
    fun Content(
        dialog: CheckoutState,
        onReset: () -> Unit,
        onResetCheck: () -> Unit,
        onBack: () -> Unit,
        onClose: () -> Unit,
        onPay: () -> Unit,
        onRefresh: () -> Unit,
        onNext: () -> Unit,
        onPaymentSucceeded: () -> Unit,
        onPaymentFailed: () -> Unit,
        onDismiss: () -> Unit,
        onBackAgain: () -> Unit,
        onToggle: (Int, Boolean) -> Unit,
    ) {
        when (dialog.state) {
            // The price line sheet can be dismissed through onDismiss only.
            CheckoutState.CheckoutStateType.PriceInfo -> TitledSheet.show(dialog.sheetState, onDismiss)
            // Progress 1f draws a full, fixed ring rather than a spinning one.
            CheckoutState.CheckoutStateType.Timeout -> CircularProgressIndicator(1f)
            CheckoutState.CheckoutStateType.Consent -> with(dialog.validationList) {
                // Each check click sends its index (notice 0, ameli 1, medical record 2) with the
                // opposite of its current value. For example, with ameliChecked true, the call is
                // onToggle(1, false). The state itself stays unchanged until the caller supplies a
                // new one.
                ConsentSheetState.ConsentBottomSheet(
                    this,
                    onCloseClick = onDismiss,
                    onConsentNoticeCheckClick = { onToggle(0, !noticeChecked) },
                    onConsentAmeliCheckClick = { onToggle(1, !ameliChecked) },
                    onConsentMedicalRecordClick = { onToggle(2, !medicalRecordChecked) },
                    onInformationNoticeClick = { onToggle(0, !noticeChecked) },
                    onAmeliConditionsClick = { onToggle(1, !ameliChecked) },
                    onNextButtonClick = onNext,
                )
            }
            // The payment sheet gets only the state and onPay.
            CheckoutState.CheckoutStateType.Payment -> PaymentBottomSheetState.PaymentBottomSheet(dialog.paymentData, onPay)
            // With no kind set, nothing is drawn.
            null -> Unit
        }
    }
}

/** The checkout's top bar: back, and the funnel's progress. */
object ConsultationHeader {
    /**
     * progress is the linear indicator's fraction, from 0 to 1.
     */
    @Composable
    fun Content(progress: Float, onBack: () -> Unit) {
        Column(Modifier.fillMaxWidth()) {
            // The back icon has no content description.
            IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, null) }
            LinearProgressIndicator(progress, Modifier.fillMaxWidth())
        }
    }
}

/** The notice shown when no cover pays for the consultation; it can be closed. */
object InfoNotice {
    @Composable
    fun Content(onClose: () -> Unit) {
        // The text's weight of 1 fills the row, which keeps the close button at the end and
        // centred vertically.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(stringResource(R.string.checkout_pay_per_use), Modifier.weight(1f))
            IconButton(onClick = onClose) { Icon(Icons.Filled.Close, null) }
        }
    }
}
