package app.login

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.CancellationException
import api.SubscriptionApi
import app.api.dto.CredentialsDto
import app.biometry.BiometryManager
import app.identity.AuthService
import app.logging.EventLogger
import app.network.errors.ApiErrorMapper
import app.session.SessionStore

/**
 * Holds the login state plus the services each step calls; the nested request classes reach
 * loginRepository and retryPolicy through it.
 */
class LoginViewModel(
    @JvmField val state: LoginEvents,
    val loginRepository: AuthService,
    val loginCallback: EmailInfoMapper,
    val retryPolicy: OtpInfoMapper,
    val sessionStore: SessionStore,
    @JvmField val analytics: EventLogger,
    val deviceRegistrar: SubscriptionApi,
    val biometryManager: BiometryManager,
) {
    // Confirma la suscripción del usuario en sesión. Si va bien navega al dashboard;
    // si falla guarda el error, limpia email y contraseña y vuelve al paso de contraseña.
    suspend fun submitLogin() {
        // A missing session (the !! throws) and an API error both end in onFailure.
        runCatching {
            val creds = sessionStore.getSession()!!
            ApiErrorMapper.unwrapOrThrow(deviceRegistrar.getSubscriptions(creds.getUserUuid()))
        }.fold(
            onSuccess = {
                analytics.logEvent("LoginOK")
                // Identificar al usuario en analytics (vacío si no hay sesión).
                EventLogger.setUserId(sessionStore.getSession()?.userId ?: "")
                state.event.value = LoginEvents.LoginEvent.NavigateToDashboard
            },
            onFailure = { error ->
                if (error is CancellationException) throw error
                state.loginError.value = error
                state.email.value = ""
                state.password.value = ""
                state.event.value = LoginEvents.LoginEvent.Password
            }
        )
    }

    /**
     * Records the member code, then requests authority; success stores insurance data and opens
     * OTP entry, failure returns to Password with the error.
     */
    suspend fun sendOtp(memberCode: String) {
        analytics.logEvent("LoginSendOTPSubmission")
        // Set before the request, so otpTarget keeps the code even when the request fails.
        state.otpTarget.value = memberCode
        // Params a partir de la consulta actual. Si state.consultation es null se manda null
        // y el pedido falla, con lo que el error queda en state.error.
        val consultation = state.consultationData.value
        val params = consultation?.let { CredentialsDto(memberCode, it.name, it.token) }
        val request = LoginRequestFlow(flowOf(params), this)
        request.catch {
            state.event.value = LoginEvents.LoginEvent.Password
            state.loginError.value = it
        }.collect {
            state.insuranceData.value = it
            state.event.value = LoginEvents.LoginEvent.NavigateToLoginOtp
        }
    }

    // Request flow
    class LoginRequestFlow(
        private val flow: Flow<CredentialsDto?>,
        private val viewModel: LoginViewModel
    ) : Flow<LoginEmailOtpInfo> {
        /**
         * Each collection gets a new LoginRequestCollector bound to this view model.
         */
        override suspend fun collect(collector: FlowCollector<LoginEmailOtpInfo>) {
            flow.collect(LoginRequestCollector(collector, viewModel))
        }
    }

    class LoginRequestCollector(
        private val collector: FlowCollector<LoginEmailOtpInfo>,
        private val viewModel: LoginViewModel
    ) : FlowCollector<CredentialsDto?> {
        override suspend fun emit(params: CredentialsDto?) {
            val result = viewModel.loginRepository.requestAuthority(params!!, viewModel.retryPolicy)
            collector.emit(result as LoginEmailOtpInfo)
        }
    }

}
