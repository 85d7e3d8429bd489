/*
 * Builds the delete-account form inside a column: a message, a masked password-style field, a
 * delete button, then the view model's notice link and confirmation dialog. Field edits are handed
 * to FieldUpdateContinuation in a coroutine launched on the view model's scope. The field
 * redisplays whatever the errorMessage flow in uiState holds.
 */
package app.session2

import fr.galrelor.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import app.colors.AppTypography
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class DeleteAccountContent(
    private val viewModel: VisioViewModel,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        Text(
            text = stringResource(R.string.delete_account_message),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.LabelStyle,
        )
        val fieldHint = stringResource(R.string.delete_account_field_hint)
        // The shown value comes only from uiState.errorMessage, not from local state, so typed
        // text appears only once that flow is updated.
        TextField(
            value = viewModel.uiState.errorMessage.collectAsState().value.orEmpty(),
            onValueChange = {
                viewModel.viewModelScope.launch {
                    FieldUpdateContinuation(viewModel, it).invokeSuspend()
                }
            },
            placeholder = { Text(fieldHint) },
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(autoCorrect = false, keyboardType = KeyboardType.Password),
        )
        Button(
            onClick = {
                DeleteAccountAction(viewModel).invoke()
            },
            modifier = Modifier.fillMaxWidth().testTag("DeleteAccountButton"),
            enabled = !viewModel.uiState.loggedIn.collectAsState().value,
        ) {
            Text(stringResource(R.string.delete_account_btn))
        }
        // The notice link is placed under the button; the dialog composable adds nothing unless
        // invalidating is true.
        viewModel.RequestPermissions()
        viewModel.ShowConfirmDialog()
    }
}
