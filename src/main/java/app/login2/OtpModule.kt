/*
 * Registers a Koin view model definition that builds a LoginViewModel from a LoginOtpViewModel and
 * an OtpViewState, with the other dependencies resolved through get().
 */
package app.login2

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class OtpModule {
    companion object {
        val otpModule = module {
            // Each time the definition runs, it creates a new OtpState, so two LoginViewModel
            // instances never see each other's flows.
            viewModel {
                // Both parts share the same state.
                val state = OtpState()
                LoginViewModel(
                    LoginOtpViewModel(
                        state,
                        get(),
                        get(),
                        get()
                    ),
                    OtpViewState(
                        state,
                        get())
                )
            }
        }
    }
}
