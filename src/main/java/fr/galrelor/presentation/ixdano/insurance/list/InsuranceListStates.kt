package fr.galrelor.presentation.ixdano.insurance.list

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Each flow emits, for every state of the source, whether it is the state it watches.
sealed class InsuranceListStates {
    /**
     * Matches by type with `is`, so every SelectedState value yields true whatever it carries. The
     * Equals flows below compare with `==` against one value instead.
     */
    class InstanceStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        /**
         * Each collect starts a new collection of states, so nothing is shared between collectors.
         * Every source value yields exactly one Boolean, and repeated false values are not
         * dropped.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value is InsuranceListStore.InsuranceState.SelectedState)
            }
        }
    }

    class EqualsFirstStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        /**
         * Emitting inside the source's collect keeps the source's context and pacing. If the
         * collector throws, that exception ends the source collection too.
         */
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ExemptState)
            }
        }
    }

    class EqualsSecondStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.DefaultState)
            }
        }
    }

    class EqualsThirdStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.LoadedState)
            }
        }
    }

    class EqualsFourthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ErrorState)
            }
        }
    }

    class EqualsFifthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.PendingState)
            }
        }
    }

    class EqualsSixthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ClosedState)
            }
        }
    }

    class EqualsSeventhStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.OpenState)
            }
        }
    }
}
