/*
 * Draws the relation step as one column whose middle part depends on two flags. While progress is
 * Load or the password is not valid, a spinner stands in for the form. Otherwise the relation
 * label, the radio rows, the attestation switch and content are drawn. The back button, title,
 * first name, image text, creation spinner and messageContent are outside that branch, so they
 * show in both cases.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.galrelor.R
import ui.Presentation

/**
 * The relation step: the title and the member's first name, the relation types as radio rows (a tap chooses one), the
 * parent's attestation, then [content] (the create button), the spinner while creating, and [messageContent]
 * ([onNavigateToProfilesAction] and [isPasswordConfirmationValid] are the content's: nothing here draws them).
 */
@Composable
fun Screen(
    title: String,
    progress: Presentation,
    image: String,
    userFirstName: String,
    familyMembersRelationCode: List<Pair<String, Boolean>>,
    relation: String,
    isPasswordValid: Boolean,
    isPasswordConfirmationValid: Boolean,
    content: @Composable () -> Unit,
    displayCreationSpinner: Boolean,
    messageContent: @Composable () -> Unit,
    navBack: () -> Unit,
    onAdmitAction: (Boolean) -> Any?,
    onInformViewContactAction: (Int) -> Unit,
    onNavigateToProfilesAction: () -> Unit,
) {
    Column {
        TextButton(onClick = navBack) { Text(stringResource(R.string.back)) }
        Text(title)
        Text(userFirstName)
        if (image.isNotEmpty()) Text(image)
        // Either condition alone hides the whole form: with progress Content but isPasswordValid
        // false, only the spinner shows.
        if (progress == Presentation.Load || !isPasswordValid) {
            CircularProgressIndicator()
        } else {
            Text(relation)
            // Each row reports its position in the list rather than its label, so with three pairs
            // a tap on the second calls onInformViewContactAction(1). Which row looks chosen comes
            // only from each pair's Boolean, set by the caller.
            familyMembersRelationCode.forEachIndexed { index, (label, selected) ->
                Row(Modifier.clickable { onInformViewContactAction(index) }, verticalAlignment = Alignment.CenterVertically) {
                    // The radio's own click calls the same action as its row, so a tap on either
                    // one reports the same index.
                    RadioButton(selected = selected, onClick = { onInformViewContactAction(index) })
                    Text(label)
                }
            }
            // remember keeps the flag across recompositions, but it starts again at false whenever
            // this branch leaves and re-enters the composition, for example after a loading phase.
            var attested by remember { mutableStateOf(false) }
            // The flag is flipped first and then reported, so onAdmitAction gets the value now
            // shown. Its return value is ignored.
            Row(Modifier.clickable { attested = !attested; onAdmitAction(attested) }, verticalAlignment = Alignment.CenterVertically) {
                Switch(checked = attested, onCheckedChange = { attested = it; onAdmitAction(it) })
                Text(stringResource(R.string.relation_attest_parent))
            }
            content()
        }
        // This spinner is outside the form branch, so it can appear together with the loading
        // spinner.
        if (displayCreationSpinner) CircularProgressIndicator()
        messageContent()
    }
}
