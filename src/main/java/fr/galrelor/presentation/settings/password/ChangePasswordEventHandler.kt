/*
 * Takes one snapshot of the view model's combined form state and, only when it is Valid, sends the
 * password change while the loading flag is raised. The outcome goes out through the view model's
 * events channel. On success both inputs are reset, which makes the combined state Invalid again.
 */
package fr.galrelor.presentation.settings.password

import app.network.ApiError
import app.permission.Failure
import app.permission.Success
import app.util2.runSuspendCatching
import fr.galrelor.legacy.design.PasswordCreation.PasswordInput
import fr.galrelor.presentation.settings.password.ChangePasswordViewModel.ChangePasswordAction
import fr.galrelor.presentation.settings.password.ChangePasswordViewModel.ChangePasswordResult
import kotlinx.coroutines.flow.first

internal class ChangePasswordEventHandler(private val viewModel: ChangePasswordViewModel) {
    // Submits the form once if its current state is valid; the form is cleared on success
    suspend operator fun invoke() {
        // first() reads the current combined value and stops collecting, so each call acts on one
        // snapshot; Busy or Invalid fall through and do nothing.
        when (val state = viewModel.uiState.first()) {
            is ChangePasswordAction.Valid -> {
                // With loading raised uiState turns Busy, so a call made during the request finds
                // no Valid state.
                viewModel.loading.value = true
                when (val response = runSuspendCatching {
                    viewModel.changePassword(
                        oldPassword = state.oldPassword,
                        newPassword = state.newPassword
                    )
                }) {
                    is Failure -> viewModel.events.send(ChangePasswordResult.Error(response.value))
                    is Success -> {
                        viewModel.events.send(ChangePasswordResult.Idle)
                        // Resetting both inputs makes uiState Invalid once loading drops.
                        viewModel.oldPassword.value = ""
                        viewModel.newPassword.value = PasswordInput.EmptyInput
                    }
                    else -> viewModel.events.send(ChangePasswordResult.Error(ApiError.ErrorState(null)))
                }
                // Cleared after every outcome so uiState leaves Busy and is derived from the
                // inputs again.
                viewModel.loading.value = false
            }
            else -> {}
        }
    }
}
