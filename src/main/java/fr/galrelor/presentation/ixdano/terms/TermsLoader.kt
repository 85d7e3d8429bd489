/*
 * Runs one terms acceptance. It raises the view model's loading flag, waits two seconds, submits
 * acceptance for uuid, sends a Success or Error event and then clears the flag.
 */
package fr.galrelor.presentation.ixdano.terms

import kotlinx.coroutines.delay
import app.permission.Failure
import app.permission.Success

class TermsLoader(private val viewModel: TermsViewModel, private val uuid: String) {
    suspend operator fun invoke() {
        viewModel.isLoading.value = true

        delay(2000)

        // The true argument means this class only records acceptance, never refusal.
        when (val result = viewModel.submitTerms(uuid, true)) {
            is Failure -> viewModel.eventChannel.trySend(TermsViewModel.TermsState.Error(result.value))
            is Success -> viewModel.eventChannel.trySend(TermsViewModel.TermsState.Success)
        }

        viewModel.isLoading.value = false
    }
}
