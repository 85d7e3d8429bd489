/*
 * Turns signup UI events into writes on the shared SignupInfoData and logs analytics events. Each
 * field handler clears that field's error flags before storing the new text, so a flag set by Next
 * clears as soon as the field is edited.
 */
package app.signup2

import app.identity.AccountRegistrar
import app.auth.AuthData
import app.logging.EventLogger
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.ResolverStyle

class SignupPresenter(
    val viewModel: SignupInfoData,
    val analytics: EventLogger,
    val consentUseCase: AccountRegistrar,
) {

    fun onConsentBack() {
        analytics.logEvent("SignupInfoConsentClickBack")
        // The consent flag is cleared before the state navigates back to Default.
        viewModel.showConsentStep = false
        viewModel.navigate(SignupInfoData.Step.Default)
    }

    fun onEmailChange(text: String) {
        viewModel.phoneNumberIsInvalid = false
        viewModel.phoneNumberIsMissing = false
        viewModel.phoneNumber = text
        // authData stays null when the AuthData constructor throws for this text;
        // SignupNextClickHandler then sets phoneNumberIsInvalid.
        viewModel.authData = runCatching { AuthData(text) }.getOrNull()
    }

    fun onFirstNameChange(text: String) {
        viewModel.firstNameIsInvalid = false
        viewModel.firstName = text
    }

    fun onLastNameChange(text: String) {
        viewModel.lastNameIsInvalid = false
        viewModel.lastName = text
    }

    // The field keeps the digits alone, eight at most, day, month then year (ExpiryDateTransformation
    // only shows them with separators); the date exists once all eight are there.
    fun onBirthDateChange(text: String) {
        viewModel.isDefault = false
        viewModel.isRegister = false
        viewModel.isExisting = false
        viewModel.isConfirm = false
        viewModel.birthDateText = text.filter { it.isDigit() }.take(8)
        // STRICT resolution with uuuu rejects impossible days, such as 30 in month 02. Fewer than
        // eight digits also fail to parse, so birthDate stays null.
        viewModel.birthDate = runCatching { LocalDate.parse(viewModel.birthDateText, DateTimeFormatter.ofPattern("ddMMuuuu").withResolverStyle(ResolverStyle.STRICT)) }.getOrNull()
    }

    fun onTermsClick() {
        // Toggles the value, so a second tap unchecks the terms.
        viewModel.termsAccepted = !viewModel.termsAccepted
    }

    fun onConsentAccepted() {
        analytics.logEvent("SignupInfoConsentClickNext")
        viewModel.optIn = true
        viewModel.navigate(SignupInfoData.Step.Done)
    }

    // Dismissing the consent sheet is the same as its back button.
    fun onConsentSheetVisibleChange(visible: Boolean) {
        // The step check stops a sheet closing during any other step from logging or navigating.
        if (!visible && viewModel.step == SignupInfoData.Step.Consent) onConsentBack()
    }

    fun onToastRetry() {
        viewModel.error = null
    }

    /**
     * Retry and timeout have the same effect: both only clear the stored error.
     */
    fun onToastTimeout() {
        viewModel.error = null
    }
}
