/*
 * Holds the password-change form as three mutable flows that the event handler writes, and derives
 * a read-only form state from them with combine. Results reach the screen as one-shot events
 * through a channel exposed as a flow. The request wraps both passwords in a DTO for the user API,
 * keyed by the session's user id, and converts the response with toResult.
 */
package fr.galrelor.presentation.settings.password

import androidx.lifecycle.ViewModel
import api.UserApi
import app.network.ApiError
import app.network.toResult
import app.session.SessionStore
import fr.galrelor.legacy.design.PasswordCreation.PasswordInput
import fr.galrelor.openapi.identity.model.ChangePasswordDto
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.UUID

class ChangePasswordViewModel : ViewModel(), KoinComponent {
    /**
     * Both dependencies are resolved through Koin when the view model is built.
     */
    private val changePasswordApi: UserApi = get()
    private val sessionStore: SessionStore = get()

    internal val oldPassword = MutableStateFlow("")
    internal val newPassword = MutableStateFlow<PasswordInput>(PasswordInput.EmptyInput)
    internal val loading = MutableStateFlow(false)
    // Busy while a request runs; valid only with an old password and a confirmed new one
    val uiState = combine(oldPassword, newPassword, loading) { oldPwd, newPwd, isLoading ->
        when {
            isLoading -> ChangePasswordAction.Busy
            // Only RepeatInput counts as a confirmed new password, so EmptyInput or any other
            // PasswordInput gives Invalid; loading is tested first, so Busy wins even with valid
            // inputs.
            oldPwd.isNullOrEmpty().not() && newPwd is PasswordInput.RepeatInput -> {
                ChangePasswordAction.Valid(oldPwd, newPwd.value)
            }
            else -> ChangePasswordAction.Invalid
        }
    }
    /**
     * Capacity 1 lets one result wait until collected, and a further send suspends until that slot
     * frees; receiveAsFlow hands each event to only one collector.
     */
    internal val events = Channel<ChangePasswordResult>(capacity = 1)
    val eventFlow = events.receiveAsFlow()
    suspend fun changePassword(oldPassword: String, newPassword: String) =
        changePasswordApi.changePassword(
            id = UUID.fromString(sessionStore.getSession()?.userId ?: ""),
            changePasswordDto = ChangePasswordDto(
                oldPassword,
                newPassword
            )
        ).toResult()

    sealed class ChangePasswordResult {

        object Idle : ChangePasswordResult()
        class Success : ChangePasswordResult()
        data class Error(val apiError: ApiError) : ChangePasswordResult()
    }

    sealed class ChangePasswordAction {
        object Invalid : ChangePasswordAction()
        object Busy : ChangePasswordAction()
        data class Valid(val oldPassword: String, val newPassword: String) :
            ChangePasswordAction()
    }
}
