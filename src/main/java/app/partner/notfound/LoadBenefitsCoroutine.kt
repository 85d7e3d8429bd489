package app.partner.notfound

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadBenefitsCoroutine(private val viewModel: BenefitsViewModel) {
    suspend fun load() {
        val dependencies = viewModel.benefitsState
        // Single-item flow. Loading shows before loadSubscription runs and clears on completion
        // either way. On failure, catch handles the error and collect never runs.
        flowOf(dependencies.state.currentMessage())
            .onStart { dependencies.showLoading = true }
            .map { dependencies.loadSubscription(it) }
            .catch { e -> dependencies.onFailure(e) }
            .onCompletion { dependencies.showLoading = false }
            .collect { result ->
                dependencies.subscriptionState.onSuccess(result)
            }
    }
}
