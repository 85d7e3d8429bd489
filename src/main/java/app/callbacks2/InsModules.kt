package app.callbacks2

import app.address.Defaults
import app.payments.ui.PaymentScreenViewModel
import app.telveren.SettingsViewModel
import app.telveren.TelveRenNavUiState
import app.telveren.TelveRenRepository
import fr.galrelor.presentation.ins.InsFunnelViewModel
import nameform.NameFormModuleHolder
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/** Koin module of the INS form: its funnel view model and the view models of its steps. */
class InsModules {
    companion object {
        val module = module {
            includes(Defaults.defaultStyle, NameFormModuleHolder.appModule)
            // The first definition parameter is the patient id.
            viewModel { parameters -> InsFunnelViewModel(parameters.get(), get()) }
            viewModel { TelveRenRepository().let { SettingsViewModel(it, TelveRenNavUiState(it)) } }
            viewModel { PaymentScreenViewModel() }
        }
    }
}
