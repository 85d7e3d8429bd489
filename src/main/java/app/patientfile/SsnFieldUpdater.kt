package app.patientfile

import androidx.lifecycle.ViewModel
import app.signup2.SignupViewModel

/**
 * kind 0 updates the patient file edit state with a boolean,
 * any other kind stores an SSN in the signup form.
 */
class SsnFieldUpdater(
    private val owner: ViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            // The casts throw if kind does not match the owner and argument types. Kind 0 needs a
            // PatientFileViewModel and a Boolean.
            0 -> ((p1 as Boolean).let { value ->
                (owner as PatientFileViewModel).run {
                    useCase.state.apply {
                        hasCoverage.value = value
                        // Changing coverage always resets completed to false.
                        completed.value = false
                    }
                }
                Unit
            })
            else -> ((p1 as String).let { value ->
                (owner as SignupViewModel).formState.storage.apply {
                    // Storing any SSN clears previously given consent.
                    consentGiven = false
                    ssn = value
                }
                Unit
            })
        }
    }
}
