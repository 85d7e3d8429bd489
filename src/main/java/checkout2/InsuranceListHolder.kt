/*
 * Draws the insurance step of a modal sheet: a title row with an info button, then a framed
 * section with a subscription checkbox, its explanatory text and a full-width validate action. The
 * composable keeps no state of its own. The caller owns the checked flag and receives toggles
 * through onCheckedChange, while onInfoClick and onSelect report taps.
 */
package checkout2

import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.k
import androidx.compose.material.Checkbox
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.strings.StringsRes
import app.lanvolio.BorderRowCell
import app.lanvolio.Frame
import app.lanvolio.Section
import app.ui.components.ModalSheetScope
import app.ui.components.SheetTitle
import app.ui.text.PaddedSurface
import app.ui.text.bodyText

@Composable
fun ModalSheetScope.InsuranceList(
    checked: Boolean,
    isEnabled: Boolean,
    isVisible: Boolean,
    onCheckedChange: (Boolean) -> Unit = {},
    onInfoClick: () -> Unit = {},
    onSelect: () -> Unit
) {
    // The icon-sized empty box from CheckoutComposables fills one title slot, and the info button
    // fills the other.
    SheetTitle(stringResource(StringsRes.labelInsuranceTitle), CheckoutComposables.boxContent,
        {
            IconButton({ onInfoClick() }, Modifier.k(AppDimens.iconSize), content = CheckoutComposables.iconContent)
        })

    Frame {
        Section {
            BorderRowCell {
                Checkbox(checked, onCheckedChange, Modifier.f(0))
                bodyText(stringResource(StringsRes.labelInsuranceSubscriptionContent))
            }
            // onSelect, isEnabled and isVisible pass straight through to the validate surface, and
            // its remaining arguments stay null.
            PaddedSurface.FillWidthLabeledSurface(null, onSelect, stringResource(StringsRes.labelValidateInsurance),
                isEnabled, isVisible, null, null, null, null)
        }
    }
}
