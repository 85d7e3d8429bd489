/*
 * Builds the Compose screen for one insurance form step, with an amc field, a user number field
 * and an expiry date field between a progress chip and back/next buttons. Each field shows values,
 * helper texts and error flags collected from the flows of state, while each edit is written both
 * into holder.state and into the draft in holder.ixdaNoData. Navigation is left to the callback
 * properties, which the host assigns. screen is the entry point: it stacks ratioBar, scaffold and
 * buttonRow, then calls onNext when the navigateToNextStep flow reads true.
 */
package app.consultation.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.lifecycle.ViewModel
import app.colors.AppDimens
import app.ui.components.ContentTextButton
import app.ui.components.OverflowText
import app.ui.components.PainterButton
import app.ui.components.SecondaryBody
import app.ui.components.TextButton
import app.ui.components.TextFieldWithHelper
import app.ui.components.chipContainer
import app.ui.components.showChip
import app.selronor.ExpiryDateTransformation
import fr.galrelor.R

/**
 * The view model renders its own composables, so it reads from state for display and writes user
 * edits through holder.
 */
class IxdaNoInsuranceViewModel(
    val holder: IxdaNoArgs,
    val state: InsuranceFormStateHolder
) : ViewModel() {

    /**
     * These default to no-ops, so until the host assigns them the back, next and help taps do
     * nothing; onCancel serves both the back button and the chip's arrow.
     */
    var onCancel: () -> Unit = {}
    var onNext: () -> Unit = {}
    var onUserNumberHelp: () -> Unit = {}
    var onExpirationHelp: () -> Unit = {}


    @Composable
    fun labelRow(label: String, onClick: () -> Unit) {
        // The label gets all width left after the help icon, so a long label is handled by
        // OverflowText rather than pushing the button off the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            OverflowText(
                text = label,
                modifier = Modifier.weight(1f)

            )
            PainterButton(
                painter = painterResource(id = R.drawable.rounded_question),
                onClick = onClick
            )

        }
    }
    @Composable
    fun buttonRow() {

        chipContainer {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppDimens.buttonSpacing),
                verticalAlignment = Alignment.Top

            ) {

                // Both buttons take weight 0.5, so they split the row equally whatever their text
                // length.
                ContentTextButton(
                    modifier = Modifier.weight(0.5f),
                    text = stringResource(id = R.string.back),
                    onClick = { onCancel() }
                )
                TextButton(
                    modifier = Modifier.weight(0.5f).testTag("next"),
                    text = stringResource(id = R.string.next),
                    onClick = { onNext() }
                )
            }

        }
    }

    @Composable
    fun ratioBar() {
        val text = stringResource(id = R.string.insurance)
        // Collecting here makes the chip recompose whenever progressFlow emits a new value.
        val progress = state.progressFlow.collectAsState()
        showChip(
            progress = progress.value, title = text, icon = Icons.Filled.ArrowBack, enabled = true, onToggle = { onCancel() }
        )
    }


    @Composable
    fun scaffold(modifier: Modifier) {
        SecondaryBody(modifier = modifier) {
            // The help icon beside this label only forwards the tap to onUserNumberHelp.
            labelRow(stringResource(id = R.string.association_member_id)) { onUserNumberHelp() }


            // An edit clears the empty-value error at once but recomputes the too-long flag from
            // the stored value, so typing 11 characters sets it and deleting back to 10 clears it.
            TextFieldWithHelper(
                modifier = Modifier.testTag("amc"),
                value = state.amcValueFlow.collectAsState().value,
                label = stringResource(id = R.string.as_members_number_hint),
                helper = state.amcErrorMessage.collectAsState().value,
                isError = state.hasAmcError.collectAsState().value,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = 1,
                interactionSource = remember { MutableInteractionSource() },
                onValueChange = {
                    holder.state.amcValue = it
                    holder.ixdaNoData.draft.amcNumber = it

                    // Clear the empty-value error
                    holder.state.asAmcEmptyError = false

                    // Check for more than 10 characters
                    holder.state.asAmcTooLongError = holder.state.amcValue.length > 10



                })
            // The help icon for the user number calls onExpirationHelp, not onUserNumberHelp.
            labelRow(stringResource(id = R.string.members_number)) { onExpirationHelp() }


            // Edits here update only the value and the draft; no error flag is set on this path,
            // and isError comes from the userTooLong flow.
            TextFieldWithHelper(
                modifier = Modifier.testTag("userNo"),
                value = state.userValueFlow.collectAsState().value,
                label = stringResource(id = R.string.users_number_hint),
                helper = state.userLabel.collectAsState().value,
                isError = state.userTooLong.collectAsState().value,
                maxLines = 1,
                interactionSource = remember { MutableInteractionSource() },
                onValueChange = {
                    holder.state.userValue = it
                    holder.ixdaNoData.draft.userNumber = it
                })

            OverflowText(text = stringResource(id = R.string.expiration_date))

            // The helper is a string resource id taken from the expirationHint flow, and a pasted
            // "12/25" is stored as "1225".
            TextFieldWithHelper(
                modifier = Modifier.testTag("expirationDate"),
                value = state.expirationDateFlow.collectAsState().value,
                label =  stringResource(id = R.string.expiration_date_hint),
                visualTransformation = ExpiryDateTransformation(),
                isError = state.expirationHasError.collectAsState().value,
                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Number),
                helper =  stringResource(id = state.expirationHint.collectAsState().value),
                maxLines = 1,
                interactionSource = remember { MutableInteractionSource() },
                // The typed digits alone are kept, as the lite form keeps them; the transformation puts the "/" back.
                onValueChange = {
                    holder.state.inputExpirationDate = it.filter { c -> c.isDigit() }
                    holder.ixdaNoData.draft.expirationDate = holder.state.inputExpirationDate
                },
                )
        }

    }

    @Composable
    fun screen() {

        Column {
           ratioBar()

            // Weight 1f gives the form all the height left between the chip and the buttons.
            scaffold(modifier = Modifier.weight(1f).testTag("IxdaNoInsuranceFormView"))
         buttonRow()
            // Moving to next form
            if (state.navigateToNextStep.collectAsState().value) {
                // The check runs on every recomposition while the collected value stays true, so
                // the flag on holder.state is reset before onNext is called.
                holder.state.navigateToNextStep = false
                onNext.invoke()
            }
        }
    }

}
