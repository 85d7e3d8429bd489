package app.identity.ui

import app.callbacks2.InsFormData
import app.identity.form.IdentityFormState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The recap's state: the identity form, the INS answers it sends, the submit action in progress
 * and the step the recap leads to once the request is done.
 */
class ProfileScreenActions {
    /** Where the recap goes once its request is done. */
    enum class DoneNavigation { NavigateToNextStepSuccess, NavigateToNextStepError }

    enum class ProfileSubmitAction { Default, Submit }

    /** Null until the request is done. */
    val navigation = MutableStateFlow<DoneNavigation?>(null)
    val state = MutableStateFlow(IdentityFormState())
    val submitAction = MutableStateFlow(ProfileSubmitAction.Default)
    /** The INS answers; null until the funnel hands them over. */
    @JvmField val formData = MutableStateFlow<InsFormData?>(null)
}
