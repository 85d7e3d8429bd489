/*
 * Renders the birth-date text field and a "not indicated" viewer below it. The field displays the
 * birthDate flow. Edits pass through DigitsOnlyInputHandler, which drops non-digits and keeps at
 * most eight digits in birthDateInput. The error text comes from ConditionalInfoContent. Toggling
 * the viewer calls onSecondaryAction, which is the same handler the sheet's viewer uses.
 */
package familymember.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import dateformat.localizedDatePattern
import designsystem.DSTextField
import designsystem.ObservingAttackViewer
import fr.galrelor.R
import java.util.Locale
import app.selronor.ExpiryDateTransformation

@Composable
fun ColumnScope.PersonalInfoSection(viewModel: FamilyMemberViewModel) {
    // One full-width modifier is shared by both children.
    val modifier = Modifier.fillMaxWidth()
    val birthDateLabel = stringResource(R.string.label_birth_date)
    // The date pattern follows the device's default locale and is looked up on every composition.
    val pattern = localizedDatePattern(Locale.getDefault())
    // Typing "12-03-19901" stores "12031990": the dashes are removed, then the text is cut to
    // eight digits.
    val birthDate = viewModel.state.birthDate.collectAsState().value
    val showAbsent = viewModel.state.showAbsent.collectAsState().value

    // The stored value holds digits only. ExpiryDateTransformation formats them for display, and
    // the localized pattern is shown as supporting text. Remembering the handler keyed on
    // viewModel keeps one instance across recompositions. isError follows showAbsent.
    DSTextField(
        value = birthDate,
        onValueChange = remember(viewModel) { DigitsOnlyInputHandler(viewModel) },
        modifier = modifier,
        label = birthDateLabel,
        supportingText = pattern,
        supportingContent = { enabled ->
            ConditionalInfoContent(
                enabled = enabled,
                viewModel = viewModel
            )
        },
        isError = showAbsent,
        visualTransformation = ExpiryDateTransformation(),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number
        )
    )

    // No checked state is passed here. The viewer accepts input only while isNotIndicatedEnabled
    // is true.
    ObservingAttackViewer(
        modifier = modifier,
        text = stringResource(R.string.not_indicated),
        onCheckedChange = { viewModel.onSecondaryAction() },
        enabled = viewModel.state.isNotIndicatedEnabled.collectAsState().value
    )
}
