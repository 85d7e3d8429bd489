package app.consultation.insurance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion

internal class LoadingStateCollector(
    private val viewModel: InsuranceViewModel,
) : suspend (CoroutineScope) -> Unit {
    private class LoadingFlagCollector(
        private val viewModel: InsuranceViewModel,
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            viewModel.state.isEnabled = value
        }
    }

    private class CardFetchCollector(
        private val viewModel: InsuranceViewModel,
    ) {
        suspend fun fetch(collector: FlowCollector<Boolean>) {
            // Each collection calls verifyAddress once and emits its single result.
            val next = viewModel.consultationRepository.verifyAddress()
            collector.emit(next)
        }
    }

    private class LoadingCompletionHandler(
        private val viewModel: InsuranceViewModel,
    ) {
        suspend fun handle(cause: Throwable?) {
            if (cause != null) viewModel.state.isEnabled = false
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._loading.value = true

        // onCompletion runs after the emitted value on success, and also on failure or
        // cancellation; only a failed or cancelled check leaves isEnabled false.
        flow<Boolean> { CardFetchCollector(viewModel).fetch(this) }
            .onCompletion { cause -> LoadingCompletionHandler(viewModel).handle(cause) }
            .collect(LoadingFlagCollector(viewModel))

        // This reset runs only when collect returns normally; a thrown exception skips it.
        viewModel._loading.value = false
    }
}
