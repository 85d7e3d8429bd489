/*
 * Creates objects for Koin factory definitions, chosen by variant. 0 wires a PatientFileViewModel,
 * and any other value builds a NotificationViewModel from the resolved config and prefs.
 */
package app.patientfile

import config.ConfigHolder
import app.notification.NotificationViewModel
import app.prefs.PrefsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelFactory(val variant: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (variant) {
        0 -> createViewModel(parameters, scope)
        else -> NotificationViewModel(scope.get<ConfigHolder>(), scope.get<PrefsStore>())
    }

    private fun createViewModel(parameters: ParametersHolder, scope: Scope): PatientFileViewModel {
        // Each call builds a fresh state that the saver and the verification flows share, so both
        // see the same edits.
        val state = SsnEditState(
            patientFileId = parameters.getOrNull(),
            sessionStore = scope.get(),
        )
        val saver = SsnEditSaver(
            state = state,
            gateway = scope.get(),
            repository = scope.get(),
            mapper = SsnEditDto::from,
        )
        val flows = VerifyFlows(
            ssn = state,
            errorMapper = scope.get(),
        )
        return PatientFileViewModel(
            useCase = saver,
            state = flows,
        )
    }
}
