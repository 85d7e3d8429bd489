package app.partner.notfound

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LoadBenefitsCoroutine(private val viewModel: BenefitsViewModel) {
    suspend fun load() {
        val dependencies = viewModel.benefitsState
        // Single-item flow. Loading shows before subscribePatient runs and clears on completion
        // either way. On failure, catch handles the error and collect never runs.
        SubscriptionCollector(
            flowOf(dependencies.state.currentMessage()).onStart { ShowLoadingAction(dependencies)() },
            dependencies,
        )
            .catch { e -> ErrorStateHandler(e, dependencies)() }
            .onCompletion { HideLoadingAction(dependencies)() }
            .collect(SubscriptionUpdater(dependencies))
    }
}
