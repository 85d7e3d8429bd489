package app.login

import Gf.I_2

class BiometryValidationCoroutine(private val screen: LoginScreen) {
    suspend fun invoke(scope: I_2) {
        val vm = screen.viewModel
        // BiometryValidated is set first, and submitLogin then replaces it with its outcome.
        vm.state.event.value = LoginEvents.LoginEvent.BiometryValidated
        vm.submitLogin()
    }
}
