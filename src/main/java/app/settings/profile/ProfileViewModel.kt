package app.settings.profile

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile screen's state: the patient file and INS status that PatientLoader loads, and its errors.
 */
class ProfileViewModel {
    val loadState = MutableStateFlow(ProfileLoadState.Loading)
    val patient = MutableStateFlow<ProfilePatient?>(null)
    val verificationStatus = MutableStateFlow<VerificationStatus?>(null)
    val error = MutableStateFlow<Throwable?>(null)
    val errorResId = MutableStateFlow<Int?>(null)
    val hasNetworkError = MutableStateFlow(false)
    val hasValidationError = MutableStateFlow(false)

    enum class ProfileLoadState { Loading, Loaded }
}
