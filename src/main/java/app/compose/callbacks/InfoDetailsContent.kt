/*
 * Renders read-only bank-account cards in Compose. showDetails and showSummary build the same
 * styled card column and fill it with label/value pairs through showLabeledValue. The details card
 * lists nine fields, ending with IBAN, BIC and account id. The summary card lists six, with the
 * bank account in place of the holder. Both end with a separator and the same notice text, and
 * neither holds state or takes callbacks.
 */
@file:JvmName("InfoDetailsContent")

package app.compose.callbacks

import fr.galrelor.R
import app.ins.BankAccountCallbacks.DetailsInfo
import app.ins.BankAccountCallbacks.SummaryInfo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import app.ui.components.MaxLinesText
import designsystem.SeparatorLine

/**
 * The label sits above the value in a plain Column. The caller passes the label as a resource id
 * but the value as an already resolved string.
 */
@Composable
fun showLabeledValue(labelRes: Int, value: String) {
    Column {
        ColoredText(text = stringResource(labelRes), color = ColorToken.amberToken3.resolve())
        LinkText(value)
    }
}

@Composable
fun showDetails(info: DetailsInfo) {
    // The background is applied before the padding, so the filled rounded card covers the padding
    // area and the content sits inset by AppDimens.spacing. spacedBy puts that same gap only
    // between rows, not before the first or after the last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(AppDimens.cardRadius))
            .padding(AppDimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // The title is held as a resource id rather than text, so it is resolved here at
        // composition like the labels are.
        showLabeledValue(R.string.name_title, stringResource(info.nameTitleRes))
        showLabeledValue(R.string.account_type, info.accountType)
        showLabeledValue(R.string.account_holder, info.accountHolder)
        showLabeledValue(R.string.bank_id, info.bankId)
        // country() is a call on the info object, made on each recomposition of this card, unlike
        // the plain properties read around it; accountId() below works the same way.
        showLabeledValue(R.string.country, info.country())
        showLabeledValue(R.string.address, info.address)
        showLabeledValue(R.string.account_iban, info.accountIban)
        showLabeledValue(R.string.bic, info.bic)
        showLabeledValue(R.string.account_id, info.accountId())
        SeparatorLine()
        MaxLinesText(stringResource(R.string.make_sure_the_information), color = ColorToken.amberToken3.resolve())
    }
}

@Composable
fun showSummary(info: SummaryInfo) {
    // This uses the same card styling as showDetails, so a change to one card's look has to be
    // repeated here to keep the two matching.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(ColorToken.whiteToken3.resolve(), RoundedCornerShape(AppDimens.cardRadius))
            .padding(AppDimens.spacing),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacing),
        horizontalAlignment = Alignment.Start
    ) {
        showLabeledValue(R.string.name_title, stringResource(info.nameTitleRes))
        showLabeledValue(R.string.account_type, info.accountType)
        showLabeledValue(R.string.bank_account, info.bankAccount)
        showLabeledValue(R.string.bank_id, info.bankId)
        showLabeledValue(R.string.country, info.country())
        showLabeledValue(R.string.address, info.address)
        SeparatorLine()
        MaxLinesText(stringResource(R.string.make_sure_the_information), color = ColorToken.amberToken3.resolve())
    }
}
