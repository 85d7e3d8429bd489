/*
 * Bundles two text providers and a confirm flag, then draws them as a bottom sheet with a title,
 * body text and a full-width pay button. The title and description strings are not stored; they
 * come from calling the provider lambdas each time the sheet composes.
 */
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
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import fr.galrelor.R

/**
 * Describe the texts and the confirm button state of the payment bottom sheet.
 */
class PaymentBottomSheetState(
    val titleProvider: FormattedAmountLambda,
    val descriptionProvider: FormattedPriceLambda,
    val confirmEnabled: Boolean,
) {
    companion object {

        @Composable
        fun PaymentBottomSheet(
            state: PaymentBottomSheetState,
            onConfirmClick: () -> Unit,
        ) {
            DSBottomSheet {
                // The title provider is called by hand with currentComposer and 0, so it runs
                // inside this composition. Passing empty leading and trailing lambdas leaves both
                // title slots blank.
                SheetTitle(title = state.titleProvider(currentComposer, 0), leading = {}, trailing = {})
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = AppDimens.spaceXXLarge, vertical = AppDimens.spaceLarge),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.spaceLarge),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The description provider is called the same way, with currentComposer and 0,
                    // so its text is recomputed in this composition.
                    BodyText(text = state.descriptionProvider(currentComposer, 0))
                    // The pay button's enabled state comes only from confirmEnabled. Tests locate
                    // it by the "PaymentBottomSheetConfirm" tag.
                    TextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("PaymentBottomSheetConfirm"),
                        text = stringResource(R.string.ppp_pay),
                        enabled = state.confirmEnabled,
                        onClick = onConfirmClick,
                    )
                }
            }
        }
    }
}
