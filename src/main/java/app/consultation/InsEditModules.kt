/*
 * Builds the form model and the loader around one InsEditState, so both read and write the same
 * instance. Each factory call creates fresh state.
 */
package app.consultation

import error.ErrorMessageMapper
import app.identity.NhiRepository
import org.koin.dsl.module

// Koin module providing a new NameEntryViewModel per request; the patient id
// is passed as a definition parameter.
class InsEditModules {
    companion object {
        val module = module {
            factory<NameEntryViewModel> { parameters ->
                val state = InsEditState()
                val formModel = InsEditFormModel(
                    state = state,
                    messageMapper = get<ErrorMessageMapper>(),
                )
                // Takes the first definition parameter as a String, so resolving the view model
                // without one fails.
                val patientId = parameters.get<String>()
                NameEntryViewModel(
                    repository = InsEditLoader(
                        state = state,
                        patientId = patientId,
                        repository = get<NhiRepository>(),
                        mapper = InsEditDto.Companion::from,
                    ),
                    uiState = formModel,
                )
            }
        }
    }
}
