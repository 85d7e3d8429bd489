package app.signup2

import app.text.StringUtils
import app.util2.isAdult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import java.time.LocalDate

class SignupNextClickHandler(
    private val viewModel: SignupInfoScreen
) {

    suspend fun onNextClick() {
        val presenter = viewModel.nav

        presenter.analytics.logEvent("SignupInfoClickNext")

        val state = presenter.viewModel

        // Update all errors.
        with(state) {
            // Every flag is recomputed on each click, so errors fixed since the last attempt are
            // cleared.
            ssnError = ssn.isEmpty()
            authDataError = authData == null
            firstNameError = StringUtils.isBlank(firstName)
            lastNameError = StringUtils.isBlank(lastName)
            addressError = StringUtils.isBlank(address)

            dateOfBirthError = dateOfBirth == null
            dateOfBirth.let {
                // The age checks apply only when a date is present; a missing date sets only
                // dateOfBirthError.
                dateOfBirthInvalidError = it != null && !isAdult(it)
            }
            dateOfBirth.let {
                // A birth date more than 123 years before today counts as too old.
                dateOfBirthTooOldError =
                    it != null && it.isBefore(LocalDate.now().minusYears(123))
            }
        }

        val hasError = listOf(
            state.ssnError,
            state.authDataError,
            state.firstNameError,
            state.lastNameError,
            state.addressError,
            state.dateOfBirthError,
            state.dateOfBirthInvalidError,
            state.dateOfBirthTooOldError,
        ).any { it }

        // Any set flag stops here, before navigation or sending.
        if (hasError) return

        // Moves to SendOtp before sending. A failure returns the form to Default, and success
        // moves it to Consent.
        state.navigate(SsnFormState.Step.SendOtp)

        val flow = flowOf(state.authData)
        val sendFlow = SignupFlowCollector(flow, presenter)
        val errorHandler = SignupErrorHandler(presenter)
        val catchFlow = sendFlow.catch(errorHandler)

        val consentCollector = ConsentCollector<Any?>(presenter)

        catchFlow.collect(consentCollector)
    }
}
