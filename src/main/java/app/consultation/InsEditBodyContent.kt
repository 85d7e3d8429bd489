/*
 * Builds a column-scoped composable that reads the name values and the birth-first-name permission
 * from the owner's form model through collectAsState, so each field recomposes whenever its source
 * emits. Typed changes to the used first and last names go straight to owner callbacks, which own
 * the state update. The text fields show what the model holds, and the two used-name fields keep
 * to a single line with character-level capitalization.
 */
package app.consultation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.ui.components.CoreTextField
import app.colors.ColorToken

// Body of the edit sheet: the birth first name field (only when the form model
// allows it) followed by the used first and last name fields.
fun insEditBodyContent(owner: NameEntryViewModel): @Composable ColumnScope.() -> Unit = {
    val formModel = owner.uiState
    if (formModel.canUpdateBirthFirstName.collectAsState().value) {
        // The change callback ignores typed input, so this field's value changes only through the
        // model. A tap runs owner.onBirthFirstNameClick() instead. The disabled-state colors are
        // set to the primary text, border and secondary text tokens.
        CoreTextField(
            value = formModel.birthFirstName.collectAsState().value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth().clickable { owner.onBirthFirstNameClick() },
            label = stringResource(2132083775),
            colors = TextFieldDefaults.textFieldColors(
                disabledTextColor = ColorToken.TextPrimary.color(),
                disabledIndicatorColor = ColorToken.Border.color(),
                disabledLabelColor = ColorToken.TextSecondary.color(),
                disabledPlaceholderColor = ColorToken.TextSecondary.color(),
            ),
        )
    }
    CoreTextField(
        value = formModel.usedFirstName.collectAsState().value,
        onValueChange = { owner.onUsedFirstNameChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(2132083783),
        keyboardOptions = KeyboardOptions(KeyboardCapitalization.Characters, false),
        singleLine = true,
    )
    CoreTextField(
        value = formModel.usedLastName.collectAsState().value,
        onValueChange = { owner.onUsedLastNameChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = stringResource(2132083784),
        keyboardOptions = KeyboardOptions(KeyboardCapitalization.Characters, false),
        singleLine = true,
    )
}
