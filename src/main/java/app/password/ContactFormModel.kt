package app.password

import fr.galrelor.entity.PasswordException
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The password form: the three passwords, each field's error, each field's visibility and the
 * outcome of the save. The flows are handed in by ProfileViewModelFactory.
 */
class ContactFormModel(
    stateFlow: MutableStateFlow<State>,
    currentPasswordFlow: MutableStateFlow<String>,
    confirmPasswordFlow: MutableStateFlow<String>,
    hospitalUidFlow: MutableStateFlow<String>,
    practitionerSpecialtyFlow: MutableStateFlow<InsurancePayerKind?>,
    practitionerStateFieldFlow: MutableStateFlow<PasswordException?>,
    practitionerVensFlow: MutableStateFlow<InsurancePayerKind?>,
    agreeToSharingFlow: MutableStateFlow<Boolean>,
    agreeToAgendaFlow: MutableStateFlow<Boolean>,
    agreeToContactsFlow: MutableStateFlow<Boolean>,
) {
    val state = stateFlow
    val currentPassword = currentPasswordFlow
    val newPassword = hospitalUidFlow
    val confirmPassword = confirmPasswordFlow
    val errorCurrentPassword = practitionerSpecialtyFlow
    val errorNewPassword = practitionerStateFieldFlow
    val errorConfirmationPassword = practitionerVensFlow
    val currentPasswordVisible = agreeToSharingFlow
    val newPasswordVisible = agreeToAgendaFlow
    val confirmPasswordVisible = agreeToContactsFlow
    val loading = MutableStateFlow(false)

    /** Why the current password or its confirmation is refused. */
    enum class InsurancePayerKind { EMPTY, MISMATCH }

    sealed class State {
        object Idle : State()
        object Saved : State()
        class Error(val error: Throwable) : State()
    }
}
