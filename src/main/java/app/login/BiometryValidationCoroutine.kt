/*
 * Publishes the biometry-validated event, then runs the view model's login submission, which
 * overwrites that event with its outcome.
 */
package app.login

import kotlinx.coroutines.CoroutineScope

class BiometryValidationCoroutine(private val screen: LoginScreen) {
    suspend fun invoke(scope: CoroutineScope) {
        val vm = screen.viewModel
        vm.state.event.value = LoginEvents.LoginEvent.BiometryValidated
        vm.submitLogin()
    }
}
