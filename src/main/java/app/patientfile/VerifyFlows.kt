/*
 * Turns the observable state of an SsnEditState into values a verification screen can bind to:
 * booleans, string resource ids and the entered SSN. Each public flow wraps one upstream flow in a
 * small Flow. That Flow's collector maps each upstream value and emits the result downstream.
 * Nothing runs until a subscriber collects, and each collection opens its own upstream
 * subscription. The title and subtitle ids are fixed at construction, while the flows follow the
 * state as it changes.
 */
package app.patientfile

import fr.galrelor.R
import error.ErrorMessageMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class VerifyFlows(
    ssn: SsnEditState,
    val errorMapper: ErrorMessageMapper,
) {
    val enabledFlow: Flow<Boolean> = EnabledFlow(ssn.completed)
    /**
     * When completed is true the label is verify_button, otherwise button_skip, so an unfinished
     * entry offers skipping.
     */
    val buttonTextFlow: Flow<Int> = ButtonTextFlow(ssn.completed)
    val booleanFlow: Flow<Boolean> = BooleanFlow(ssn.combinedValid)
    val ssnFlow: Flow<String> = SsnFlow(ssn.ssnState)
    /**
     * Evaluated once, so a later session change does not update it. The own-patient title is
     * chosen when there is no patientFileId or it equals the logged-in user's uuid. With a
     * patientFileId but no session the null uuid never matches, so the caregiver title is used.
     */
    val titleRes: Int = if (ssn.patientFileId == null) R.string.verify_title
        else if (ssn.sessionStore.getSession()?.getUserUuid() == ssn.patientFileId) R.string.verify_title
        else R.string.verify_caregiver_title
    /**
     * Same three-way choice as titleRes, giving the matching subtitle.
     */
    val subtitleRes: Int = if (ssn.patientFileId == null) R.string.verify_subtitle
        else if (ssn.sessionStore.getSession()?.getUserUuid() == ssn.patientFileId) R.string.verify_subtitle
        else R.string.verify_caregiver_subtitle
    /**
     * Order matters: hasCoverage is first and isAllowed is last in the array, so coverage
     * overrides the permission flag.
     */
    val combinedFlow: Flow<Boolean> = CombinedFlow(arrayOf(ssn.hasCoverage, ssn.isAllowed))
    val confirmFlow: Flow<Boolean> = ConfirmFlow(ssn.hasCoverage)
    /**
     * notFlow and invertedFlow both emit !hasCoverage, each through its own NotFlow instance and
     * upstream subscription.
     */
    val notFlow: Flow<Boolean> = NotFlow(ssn.hasCoverage)
    val invertedFlow: Flow<Boolean> = NotFlow(ssn.hasCoverage)
    val stateFlow: Flow<Boolean> = StateIsFlow(ssn.uiState)
    val messageFlow: Flow<Int?> = MessageIdFlow(ssn.uiState)
    val defaultFlow: Flow<Boolean> = DefaultStateFlow(ssn.uiState)
    val lockedFlow: Flow<Boolean> = LockedStateFlow(ssn.uiState)
    val pendingFlow: Flow<Boolean> = PendingStateFlow(ssn.uiState)
    val errorMessageFlow: Flow<Int?> = ErrorMessageFlow(ssn.uiState)
    private class CombinedFlow(
        private val flows: Array<Flow<Boolean>>
    ) : Flow<Boolean> {
        // combine waits until every flow in the array has emitted once, then recomputes on each
        // change. For example, hasCoverage=false with isAllowed=true gives true, and switching
        // hasCoverage to true gives false whatever isAllowed holds.
        override suspend fun collect(
            collector: FlowCollector<Boolean>
        ) {
            // False while the first flag is set, otherwise the value of the last flag
            combine(*flows) { values ->
                if (values.first()) false else values.last()
            }.collect(collector)
        }
    }
    /**
     * Inner so that it can reach the enclosing errorMapper.
     */
    inner class MessageIdFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Int?> {
        override suspend fun collect(
            collector: FlowCollector<Int?>
        ) {
            // A MutableStateFlow never completes, so this collect suspends until the collecting
            // coroutine is cancelled; the same holds for every wrapper here whose upstream is a
            // MutableStateFlow.
            upstream.collect(MessageIdCollector(collector))
        }
        private inner class MessageIdCollector(
            private val downstream: FlowCollector<Int?>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(
                value: SsnEditState.UiState
            ) {
                // Any state other than ErrorState emits null, so the message is cleared as soon as
                // the state leaves ErrorState.
                downstream.emit(when (value) {
                    is SsnEditState.UiState.ErrorState -> errorMapper.messageIdFor(value.errorCause)
                    else -> null
                })
            }
        }
    }
    private class NotFlow(
        private val upstream: MutableStateFlow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(NotCollector(collector))
        }
        private class NotCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Each value is negated before it is forwarded, so a true hasCoverage becomes
                // false.
                downstream.emit(!value)
            }
        }
    }
    private class SsnFlow(
        private val upstream: MutableStateFlow<String>
    ) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            upstream.collect(SsnCollector(collector))
        }
        private class SsnCollector(
            val downstream: FlowCollector<String>
        ) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                // Forwards the string unchanged; StateFlow skips equal consecutive values, so a
                // repeated string reaches the subscriber only once.
                downstream.emit(value)
            }
        }
    }
    private class LockedStateFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(LockedStateCollector(collector))
        }
        private class LockedStateCollector(
            val downstream: FlowCollector<Boolean>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(value: SsnEditState.UiState) {
                // Equality check, so only SubmittingState yields true. Nothing here drops repeats,
                // so a move from LoadingState to ErrorState emits false twice.
                downstream.emit(value == SsnEditState.UiState.SubmittingState)
            }
        }
    }
    private class PendingStateFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(PendingStateCollector(collector))
        }
        private class PendingStateCollector(
            val downstream: FlowCollector<Boolean>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(value: SsnEditState.UiState) {
                // True only for LoadingState; every other state, error states included, gives
                // false.
                downstream.emit(value == SsnEditState.UiState.LoadingState)
            }
        }
    }
    private class DefaultStateFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(DefaultStateCollector(collector))
        }
        private class DefaultStateCollector(
            val downstream: FlowCollector<Boolean>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(value: SsnEditState.UiState) {
                // True only for SubmittedState.
                downstream.emit(value == SsnEditState.UiState.SubmittedState)
            }
        }
    }
    private class StateIsFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(StateIsCollector(collector))
        }
        private class StateIsCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(value: SsnEditState.UiState) {
                // Type check rather than equality, so any ErrorState matches, whatever its
                // errorCause.
                downstream.emit(value is SsnEditState.UiState.ErrorState)
            }
        }
    }
    private class BooleanFlow(
        private val upstream: Flow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // The upstream is any Flow<Boolean>, so whether this collection ever ends depends on
            // combinedValid.
            upstream.collect(BooleanCollector(collector))
        }
        private class BooleanCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(value)
            }
        }
    }
    private class ConfirmFlow(
        private val upstream: MutableStateFlow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(ConfirmCollector(collector))
        }
        private class ConfirmCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                downstream.emit(value)
            }
        }
    }
    private class ButtonTextFlow(
        private val upstream: MutableStateFlow<Boolean>
    ) : Flow<Int> {
        override suspend fun collect(
            collector: FlowCollector<Int>
        ) {
            upstream.collect(ButtonTextCollector(collector))
        }
        private class ButtonTextCollector(
            val downstream: FlowCollector<Int>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // The resource id is chosen per emission, so the label switches whenever completed
                // changes.
                downstream.emit(if (value) R.string.verify_button
                    else R.string.button_skip)
            }
        }
    }
    private class EnabledFlow(
        private val upstream: MutableStateFlow<Boolean>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            upstream.collect(EnabledCollector(collector))
        }
        private class EnabledCollector(
            val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                // Forwards completed unchanged, so enabledFlow and the button label always switch
                // together.
                downstream.emit(value)
            }
        }
    }
    /**
     * Inner for errorMapper access, like MessageIdFlow, but it reacts to FailureState instead of
     * ErrorState.
     */
    private inner class ErrorMessageFlow(
        private val upstream: MutableStateFlow<SsnEditState.UiState>
    ) : Flow<Int?> {
        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(ErrorMessageCollector(collector))
        }
        private inner class ErrorMessageCollector(
            private val downstream: FlowCollector<Int?>
        ) : FlowCollector<SsnEditState.UiState> {
            override suspend fun emit(value: SsnEditState.UiState) {
                downstream.emit(when (value) {
                    is SsnEditState.UiState.FailureState -> value.errorCause?.let {
                        errorMapper.messageIdFor(it)
                    }
                    else -> null
                })
            }
        }
    }
}
