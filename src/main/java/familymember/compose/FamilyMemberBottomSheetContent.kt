/*
 * Lays out the family-member sheet. It first starts event observation, then shows a padded column
 * with a title, a description, a full-name text field and a checkbox-style viewer. Field edits go
 * to onFullNameChanged, and toggling the viewer calls onSecondaryAction.
 */
package familymember.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import designsystem.DSSheetTitle
import designsystem.DSText
import designsystem.DSTextField
import designsystem.ObservingAttackViewer
import fr.galrelor.R
import theme.Spacing

@Composable
fun ColumnScope.FamilyMemberBottomSheetContent(
    viewModel: FamilyMemberViewModel
) {
    viewModel.ObserveEvents()

    Column(
        modifier = Modifier.padding(Spacing.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Spacing.itemSpacing)
    ) {
        DSSheetTitle(stringResource(2132083747))
        DSText(stringResource(2132083746))

        val state = viewModel.state

        val fullName = state.fullName.collectAsState().value

        // The field is controlled, so it shows only what the fullName flow holds. Typed text
        // appears once onFullNameChanged updates that flow. Autocorrect is turned off.
        DSTextField(
            value = fullName,
            onValueChange = { text ->
                viewModel.onFullNameChanged(text)
            },
            modifier = Modifier.fillMaxWidth(),
            label = stringResource(R.string.cns_number),
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Email
            )
        )

        // The checked state follows isAttackVictimChecked. The new checked value is ignored, and
        // every toggle just calls onSecondaryAction. The viewer accepts input only while
        // isSmgChecked is true.
        ObservingAttackViewer(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.witness_statement),
            checked = state.isAttackVictimChecked.collectAsState().value,
            onCheckedChange = { viewModel.onSecondaryAction() },
            enabled = state.isSmgChecked.collectAsState().value
        )
    }
}
