/*
 * Holds the profile screen's mutable state as independent StateFlows that other classes write and
 * ProfileStateMapper reads.
 */
package app.settings.profile

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The profile screen's state: the patient file and INS status that PatientLoader loads, and its errors.
 */
class ProfileViewModel {
    /**
     * Starts at Loading and stays there until a loader writes Loaded.
     */
    @JvmField val loadState = MutableStateFlow(ProfileLoadState.Loading)
    /**
     * Stays null until loaded, and the menu actions do nothing while it is null.
     */
    @JvmField val patient = MutableStateFlow<ProfilePatient?>(null)
    @JvmField val verificationStatus = MutableStateFlow<VerificationStatus?>(null)
    @JvmField val error = MutableStateFlow<Throwable?>(null)
    @JvmField val errorResId = MutableStateFlow<Int?>(null)
    @JvmField val hasNetworkError = MutableStateFlow(false)
    @JvmField val hasValidationError = MutableStateFlow(false)
    /**
     * Starts on Identity; ProfileStepContent's buttons write it.
     */
    @JvmField val tab = MutableStateFlow(ProfileTab.Identity)
    @JvmField val ssnEditSaved = MutableStateFlow(false)

    enum class ProfileLoadState { Loading, Loaded }
    enum class ProfileTab { Identity, Health, Coverage }
}
