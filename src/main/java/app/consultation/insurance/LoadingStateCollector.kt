package app.consultation.insurance

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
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
            val next = viewModel.addressVerifier.verifyAddress()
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

        // A failed or empty check (no address yet) is caught before onCompletion, so it completes
        // normally: isEnabled keeps its value and collect returns; only a cancelled check leaves
        // isEnabled false.
        flow<Boolean> { CardFetchCollector(viewModel).fetch(this) }
            .catch { }
            .onCompletion { cause -> LoadingCompletionHandler(viewModel).handle(cause) }
            .collect(LoadingFlagCollector(viewModel))

        // The check has answered or failed: the offer step is usable again.
        viewModel._loading.value = false
    }
}
