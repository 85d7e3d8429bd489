/*
 * Renders a card with a person's salutation, first name, last name and birth date, each shown as a
 * label over its value. PersonInfoSection builds the card from InfoRow entries. When
 * showEditButton is true, an edit link shares a line with the salutation. When it is false, a
 * divider and a disclaimer close the card, so exactly one of the two appears.
 */
package app.ui.notice

import fr.galrelor.R

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.colors.AppDimens
import app.colors.ColorToken
import app.ui.components.ColoredText
import app.ui.components.LinkText
import app.ui.components.MaxLinesText
import app.ui.components.SelectableText
import app.ui.components.Divider

/**
 * Shows the label resource in amber above the value. The caller's modifier goes on the outer
 * Column, which lets a parent Row give this entry a weight.
 */
@Composable
internal fun InfoRow(
    @StringRes labelRes: Int,
    value: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        ColoredText(
            text = stringResource(labelRes),
            color = ColorToken.amberToken3.resolve()
        )
        LinkText(value)
    }
}

/**
 * Puts a divider before the disclaimer to separate it from the rows above.
 */
@Composable
internal fun DisclaimerText() {
    Divider()
    MaxLinesText(
        text = stringResource(R.string.composable_dialog_disclaimer),
        color = ColorToken.amberToken3.resolve()
    )
}

@Composable
internal fun EditButton(onClick: () -> Unit) {
    // The click handler is attached with Modifier.clickable, so the whole text is the tap target.
    SelectableText(
        text = stringResource(R.string.composable_dialog_edit_button),
        modifier = Modifier.clickable { onClick() },
        color = ColorToken.navyToken.resolve()
    )
}

@Composable
internal fun PersonInfoSection(
    showEditButton: Boolean,
    onEditClick: () -> Unit,
    gender: String,
    firstName: String,
    lastName: String,
    birthDate: String
) {
    // Full-width rounded card. sectionPadding serves as both the inner padding and the gap between
    // rows.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = ColorToken.whiteToken3.resolve(),
                shape = RoundedCornerShape(AppDimens.cornerRadius)
            )
            .padding(AppDimens.sectionPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.sectionPadding)
    ) {
        // Title row
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppDimens.sectionPadding)
        ) {
            // Weight 1f gives the salutation all the width left after the edit button, which
            // pushes the button to the row's end.
            InfoRow(
                labelRes = R.string.composable_dialog_label_salutation,
                value = gender,
                modifier = Modifier.weight(1f)
            )

            if (showEditButton)
                EditButton(onEditClick)
        }

        InfoRow(R.string.composable_dialog_label_firstname, firstName)
        InfoRow(R.string.composable_dialog_label_lastname, lastName)
        InfoRow(R.string.composable_dialog_label_birthdate, birthDate)

        // This is the mirror of the edit-button check: the disclaimer appears only when editing is
        // not offered.
        if (!showEditButton)
            DisclaimerText()
    }
}
