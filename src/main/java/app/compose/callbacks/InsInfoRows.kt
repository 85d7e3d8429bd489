/*
 * Compose rows for the INS screen. The identifier is shown either with a separate edit label or as
 * one clickable text, and the identity details follow as labelled lines.
 */
package app.compose.callbacks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ins.InsDetailDto
import fr.galrelor.R

/** The INS screen's rows (InsScreenContent): the identifier with its action, then the identity it holds (with the used names). */
@Composable
fun showEditableInfo(info: InsDetailDto, onEditClick: () -> Unit) {
    // The identifier takes the width left over, which keeps the edit label at the end.
    Row {
        Text(info.identifier, Modifier.weight(1f))
        // Only the label is clickable, not the whole row.
        Text(stringResource(R.string.edit), Modifier.clickable(onClick = onEditClick))
    }
}

/**
 * The identifier text itself is the click target, with no edit label.
 */
@Composable
fun showLabeledText(info: InsDetailDto, onClick: () -> Unit) {
    Text(info.identifier, Modifier.clickable(onClick = onClick))
}

/**
 * Same output as showLabeledValue.
 */
@Composable
fun showDetails(details: InsDetailDto) = showLabeledValue(details)

@Composable
fun showLabeledValue(details: InsDetailDto) {
    Column {
        // A null value still draws its line, with an empty value after the label.
        Text(stringResource(R.string.identity_last_name) + ": " + details.birthName.orEmpty())
        Text(stringResource(R.string.identity_first_name) + ": " + details.firstNames.orEmpty())
        Text(stringResource(R.string.identity_birth_date) + ": " + (details.birthDate?.toString() ?: ""))
        // The birth place line is left out when there is none, and it has no label prefix.
        details.birthPlace?.let { Text(it.label) }
        // The used names, under the INS edit screen's labels for them.
        Text(stringResource(R.string.settings_text_0447) + ": " + details.usedFirstName.orEmpty())
        Text(stringResource(R.string.settings_text_0448) + ": " + details.usedName.orEmpty())
    }
}
