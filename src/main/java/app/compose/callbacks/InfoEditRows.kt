/*
 * Renders bank-account cards that offer an edit action. Each field is shown through
 * showLabeledText, a label-over-text pair that accepts a modifier. The first field sits in a Row
 * beside an edit text whose click runs the caller's onEditClick. The cards keep no state, so what
 * editing does is up to that callback. showEditableInfo shows bank account, IBAN and SWIFT code,
 * while showCompactEditableInfo shows only IBAN and SWIFT code.
 */
@file:JvmName("InfoEditRows")

package app.compose.callbacks

import fr.galrelor.R
import app.ins.BankAccountCallbacks.CompactInfo
import app.ins.BankAccountCallbacks.EditableInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ColoredText
import app.ui.components.LinkText
import app.ui.components.SelectableText

@Composable
fun showEditableInfo(info: EditableInfo, onEditClick: ()->Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        modifier = Modifier.fillMaxWidth().background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(AppDimens.cardRadius)).padding(AppDimens.spacing)) {
        // Top alignment keeps the edit text level with the label when the value wraps onto several
        // lines.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)) {
            // weight(1f) gives this field all the width left after the edit text is measured at
            // its natural size, so a long account value wraps instead of pushing the edit text out
            // of the row.
            showLabeledText(R.string.bank_account, info.bankAccount, Modifier.weight(1f))
            // clickable sits on the text itself, so only the text's own bounds respond to taps.
            // onEditClick gets no arguments.
            SelectableText(stringResource(R.string.edit), Modifier.clickable { onEditClick() }, ColorToken.navyToken.resolve())
        }

        showLabeledText(R.string.iban, info.iban)
        showLabeledText(R.string.swift_code, info.swiftCode)
    }
}

@Composable
fun showLabeledText(labelRes: Int, text: String, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        ColoredText(text = stringResource(labelRes), color = ColorToken.amberToken3.resolve())
        LinkText(text = text)
    }
}

@Composable
fun showCompactEditableInfo(info: CompactInfo, onEditClick: ()->Unit) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        modifier = Modifier.fillMaxWidth().background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(AppDimens.cardRadius)).padding(AppDimens.spacing)
    ) {
        Row(
            verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacing)
        ) {
            // In this card the IBAN takes the weighted slot beside the edit text, since there is
            // no bank account row.
            showLabeledText(R.string.iban, info.iban, Modifier.weight(1f))
            SelectableText(stringResource(R.string.edit), Modifier.clickable { onEditClick() }, ColorToken.navyToken.resolve())
        }

        showLabeledText(R.string.swift_code, info.swiftCode)
    }
}
