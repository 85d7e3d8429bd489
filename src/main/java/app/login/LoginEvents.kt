package app.login

import app.auth.AuthData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the login screen, shared by LoginViewModel (which writes it) and LoginStateHolder
 * (which derives the screen's flags from it).
 */
class LoginEvents {

    /**
     * Steps of the login screen. BackNavigationHandler matches them by ordinal (1, 3, 5 and 7), so
     * the order of the constants is kept.
     */
    enum class LoginEvent {
        Default,
        Password,
        ValidatingPassword,
        OtpChoice,
        SendingOtp,
        NavigateToLoginOtp,
        BiometryPrompt,
        ForgotPassword,
        SendingPasswordRecovery,
        PasswordRecoverySend,
        BiometryValidated,
        NavigateToDashboard,
        NavigateToSignup,
    }

    @JvmField val event = MutableStateFlow(LoginEvent.Default)

    // Login and password as typed.
    @JvmField val email = MutableStateFlow("")
    @JvmField val password = MutableStateFlow("")

    // The typed login once parsed; null while it does not parse.
    @JvmField val authData = MutableStateFlow<AuthData?>(null)

    // True when the typed login could not be parsed.
    @JvmField val emailError = MutableStateFlow(false)

    // True after the server refused the password (INVALID_LOGIN_ATTEMPT).
    @JvmField val invalidLoginAttempt = MutableStateFlow(false)

    // Any other failure, shown as a toast until dismissed.
    @JvmField val loginError = MutableStateFlow<Throwable?>(null)

    // True when the password-recovery request failed.
    @JvmField val forgotRequested = MutableStateFlow(false)

    // True while the password is shown in clear.
    @JvmField val rememberMe = MutableStateFlow(false)

    // Result of the identification by password, then of the OTP request.
    @JvmField val consultationData = MutableStateFlow<LoginEmailIdentifyInfo?>(null)
    @JvmField val insuranceData = MutableStateFlow<LoginEmailOtpInfo?>(null)

    // Medium the OTP is sent through: "SMS" or "EMAIL".
    @JvmField val otpTarget = MutableStateFlow<String?>(null)
}
