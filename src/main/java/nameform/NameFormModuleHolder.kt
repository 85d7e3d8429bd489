/*
 * Koin module building each NameFormViewModel around one new FormState shared by its repository
 * and FormStreams, so repository writes appear in the displayed streams; the logger and string
 * providers come from get().
 */
package nameform

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

class NameFormModuleHolder {
    companion object {
        val appModule = module {
            viewModel {
                val state = FormState()

                NameFormViewModel(
                    repository = NameFormRepository(
                        state = state,
                        analytics = get(),
                    ),
                    formState = FormStreams(
                        state = state,
                        stringProviders = get(),
                    )
                )
            }
        }
    }
}
