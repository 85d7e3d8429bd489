package app.consent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.colors.AppDimens
import app.ui.components.BodyText
import app.ui.components.DSBottomSheet
import app.ui.components.SheetTitle
import app.ui.components.TextButton
import checkout.FormattedAmountLambda
import checkout.FormattedPriceLambda
import core.support.stringResource

/**
 * Describe the texts and the confirm button state of the payment bottom sheet.
 */
class PaymentBottomSheetState(
    val titleProvider: FormattedAmountLambda,
    val descriptionProvider: FormattedPriceLambda,
    val confirmEnabled: Boolean,
) {
    companion object {

        /**
         * No close or dismiss callback is taken: confirm is the only action this sheet exposes.
         */
        @Composable
        fun PaymentBottomSheet(
            state: PaymentBottomSheetState,
            onConfirmClick: () -> Unit,
        ) {
            DSBottomSheet {
                // Both providers are invoked during composition, so they run again on every
                // recomposition, not once. The two empty lambdas give the title's actions no
                // effect.
                SheetTitle(value = state.titleProvider(), {}, {})
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.spaceXXLarge, vertical = AppDimens.spaceLarge),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spaceLarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    BodyText(res = state.descriptionProvider())
                    // confirmEnabled feeds isActive; the "PaymentBottomSheetConfirm" tag
                    // identifies the button in UI tests.
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("PaymentBottomSheetConfirm"),
                        text = stringResource(R.string.ppp_pay),
                        isActive = state.confirmEnabled,
                        onClick = onConfirmClick,
                    )
                }
            }
        }
    }
}
