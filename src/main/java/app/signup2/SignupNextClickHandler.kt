/*
 * Handles the signup Next click. It logs an event, recomputes every field error flag on the shared
 * SignupInfoData, and stops if any flag is set. Otherwise it moves to SendOtp and runs a one-value
 * flow that sends email verification. On failure SignupErrorHandler takes over; on success the
 * state moves to Consent.
 */
package app.signup2

import app.util2.isAdult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import java.time.LocalDate

class SignupNextClickHandler(
    private val viewModel: SignupViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored; invoking the handler only runs onNextClick.
     */
    override suspend fun invoke(scope: CoroutineScope) = onNextClick()

    suspend fun onNextClick() {
        val presenter = viewModel.nav

        presenter.analytics.logEvent("SignupInfoClickNext")

        val state = presenter.viewModel

        // Update all errors.
        with(state) {
            phoneNumberIsMissing = phoneNumber.isEmpty()
            phoneNumberIsInvalid = authData == null
            firstNameIsInvalid = firstName.isBlank()
            lastNameIsInvalid = lastName.isBlank()
            isDefault = birthDateText.isBlank()

            // birthDate is null both for empty text and for eight digits that do not form a valid
            // date, so both cases set isRegister.
            isRegister = birthDate == null
            birthDate.let {
                // The age checks apply only when a date is present; a missing date sets only
                // isRegister.
                isExisting = it != null && !it.isAdult()
            }
            // isConfirm flags a date earlier than today minus 123 years.
            birthDate.let {
                isConfirm =
                    it != null && it.isBefore(LocalDate.now().minusYears(123))
            }
        }

        val hasError = listOf(
            state.phoneNumberIsMissing,
            state.phoneNumberIsInvalid,
            state.firstNameIsInvalid,
            state.lastNameIsInvalid,
            state.isDefault,
            state.isRegister,
            state.isExisting,
            state.isConfirm,
        ).any { it }

        // Every flag is written before this check, so a single click marks all invalid fields at
        // once.
        if (hasError) return

        state.navigate(SignupInfoData.Step.SendOtp)

        val flow = flowOf(state.authData)
        val sendFlow = SignupFlowCollector(flow, presenter)
        val errorHandler = SignupErrorHandler(presenter)
        // catch covers only the upstream SignupFlowCollector, so an exception thrown by
        // ConsentCollector is not passed to SignupErrorHandler.
        val catchFlow = sendFlow.catch(errorHandler)

        val consentCollector = ConsentCollector<Any?>(presenter)

        catchFlow.collect(consentCollector)
    }
}
