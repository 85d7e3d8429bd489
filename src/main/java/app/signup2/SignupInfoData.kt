package app.signup2

import app.auth.AuthData
import java.time.LocalDate

/**
 * State of the signup identity step: e-mail (kept under phoneNumber, the name the step's state
 * uses), names, birth date, consent and the step reached. Each change of a field calls
 * onDataChange, through which SignupInfoState refreshes its flows.
 */
class SignupInfoData {

    enum class Step { Default, SendOtp, Consent, Cancel, Done }

    var onDataChange: ((SignupInfoData) -> Unit)? = null

    var phoneNumber by StateObservableProperty("", this)
    var authData by StateObservableProperty<AuthData?>(null, this)
    var phoneNumberIsMissing by StateObservableProperty(false, this)
    var phoneNumberIsInvalid by StateObservableProperty(false, this)
    var firstName by StateObservableProperty("", this)
    var firstNameIsInvalid by StateObservableProperty(false, this)
    var lastName by StateObservableProperty("", this)
    var lastNameIsInvalid by StateObservableProperty(false, this)
    var birthDateText by StateObservableProperty("", this)
    var birthDate by StateObservableProperty<LocalDate?>(null, this)

    // Birth date checks: missing text, no valid date, under age, implausibly old.
    var isDefault by StateObservableProperty(false, this)
    var isRegister by StateObservableProperty(false, this)
    var isExisting by StateObservableProperty(false, this)
    var isConfirm by StateObservableProperty(false, this)

    var termsAccepted by StateObservableProperty(false, this)
    var optIn by StateObservableProperty(false, this)
    var showConsentStep by StateObservableProperty(false, this)
    var step by StateObservableProperty(Step.Default, this)
    var progress by StateObservableProperty(0, this)
    var error by StateObservableProperty<Throwable?>(null, this)

    fun navigate(step: Step) {
        this.step = step
    }
}
