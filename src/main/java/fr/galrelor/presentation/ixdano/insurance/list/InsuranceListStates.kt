/*
 * Derives view-ready flows for an insurance list screen from an InsuranceListStore: Booleans that
 * test the store's state or form value, string resource ids, and wrapper flows around the payer
 * kind, form value and state. The store is only a constructor parameter, so every property is
 * built once, up front, from the store's flows. The map and combine flows and the nested classes
 * hold no state of their own and compute a result only while someone collects them. The nested
 * classes forward each source state as a Boolean.
 */
package fr.galrelor.presentation.ixdano.insurance.list

import error.ErrorMessageMapper
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.FormValue.AME
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.FormValue.C2S
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.FormValue.ExitC2S
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState.ClosedState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState.ErrorState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState.LoadingState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState.OpenState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceState.PendingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * The store is not kept as a property, while errorMapper stays public.
 */
class InsuranceListStates(
    store: InsuranceListStore,
    val errorMapper: ErrorMessageMapper,
) {

    /**
     * Passed through unchanged, so collectors get the store's own flow object.
     */
    val progress = store.progress

    // Every condition is evaluated before checking whether any of them holds
    val loadingFlow = store.state.map { state ->
        listOf(
            state == PendingState,
            state == LoadingState,
            state is ErrorState,
            state == ClosedState,
            state == OpenState,
        ).any { it }
    }

    /**
     * combine emits only after both the state and the form value have emitted once, then again
     * whenever either changes. For example, OpenState with ExitC2S gives true, while OpenState
     * with C2S gives false.
     */
    val exitFlow = store.state.combine(store.formValue) { state, formValue ->
        state is OpenState && formValue == ExitC2S
    }

    /**
     * This is a type check, so any OpenState instance gives true. The result is recomputed on
     * every state emission, even when it stays the same.
     */
    val selectionFlow = store.state.map { state ->
        state is OpenState
    }

    /**
     * The identity map passes each state through unchanged, exposed as a plain Flow.
     */
    val stateFlow =
        store.state.map { it }

    /**
     * This wrapper and the five that follow receive this while it is still being built. Properties
     * declared further down are not yet assigned when these constructors run.
     */
    val modeFlow = MutualStateFlow(store.payerKindFlow, this)

    val modeChangeFlow = NullableStateFlow(store.payerKindFlow, this)

    /**
     * True for the None payer kind alone, while the filter below is true for Other alone.
     */
    val modeStateFlow = ModeStateFlow(store.payerKindFlow, this)

    val modeFilterFlow = ModeFilterFlow(store.payerKindFlow, this)

    val insuranceFlow = InsuranceFlow(store.formValue, this)

    /**
     * Only AME and C2S give true; ExitC2S and no selection (null) give false.
     */
    val insuranceStateFlow = store.formValue.map { it == AME || it == C2S }

    val exitStateFlow = store.formValue.map { it == ExitC2S }

    val ameFlow = store.formValue.map { it == AME }

    /**
     * This is false only when no form value is chosen.
     */
    val hasSelectionFlow = store.formValue.map { it != null }

    /**
     * Because the when is used as a value, it must cover every form value plus null. Adding a
     * FormValue case needs a new branch here. Null emits null, not a resource id.
     */
    val messageIdFlow = store.formValue.map {
        when (it) {
            C2S -> R.string.tmregister_insurance_state_c2s_title
            AME -> R.string.tmregister_insurance_state_ame_title
            ExitC2S -> R.string.tmregister_exit_insurance_state_c2s_title
            null -> null
        }
    }

    /**
     * This is true while the flag is set or an error is present, and false only for a false flag
     * with a null error. Nothing is emitted until both sources have emitted.
     */
    val errorMessageFlow =
        store.flag.combine(store.error) { isLoading, error ->
            isLoading || error != null
        }

    /**
     * A null error maps to R.string.not_used instead of going through errorMapper.
     */
    val errorMessageFlowString = store.error.map { error ->
        if (error != null) errorMapper.map(error) else R.string.not_used
    }

    /**
     * Each of the seven label flows tests one state by equality: second is DefaultState, third
     * LoadedState, first ExemptState, hasExit ErrorState, hasC2s PendingState, isAme ClosedState
     * and showZero OpenState.
     */
    val secondLabelFlow =
        InsuranceListStates.EqualsSecondStateFlow(store.state)

    val thirdLabelFlow =
        InsuranceListStates.EqualsThirdStateFlow(store.state)

    val firstLabelFlow =
        InsuranceListStates.EqualsFirstStateFlow(store.state)

    val hasExitFlow =
        InsuranceListStates.EqualsFourthStateFlow(store.state)

    val hasC2sFlow =
        InsuranceListStates.EqualsFifthStateFlow(store.state)

    val isAmeFlow =
        InsuranceListStates.EqualsSixthStateFlow(store.state)

    val showZero =
        InsuranceListStates.EqualsSeventhStateFlow(store.state)

    val selectedInsuranceUuid =
        SelectedInsuranceUuidFlow(store.state, this)

    val selectedInsurancePair =
        SelectedInsurancePairFlow(store.state, this)

    val selectedInsurance =
        SelectedInsuranceFlow(store.state, this)

    // Each flow emits, for every state of the source, whether it is the state it watches.
    class InstanceStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        // The type check matches every instance of SelectedState, unlike the equality checks in
        // the classes below.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // The source is collected anew for each collector, and results are emitted in the
            // collector's coroutine. Repeated equal results are passed on without filtering.
            states.collect { value ->
                collector.emit(value is InsuranceListStore.InsuranceState.SelectedState)
            }
        }
    }

    /**
     * Emits true only for ExemptState.
     */
    class EqualsFirstStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ExemptState)
            }
        }
    }

    /**
     * Emits true only for DefaultState.
     */
    class EqualsSecondStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.DefaultState)
            }
        }
    }

    /**
     * Emits true only for LoadedState.
     */
    class EqualsThirdStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.LoadedState)
            }
        }
    }

    /**
     * Emits true only for ErrorState, compared with == rather than by type.
     */
    class EqualsFourthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ErrorState)
            }
        }
    }

    /**
     * Emits true only for PendingState.
     */
    class EqualsFifthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.PendingState)
            }
        }
    }

    /**
     * Emits true only for ClosedState.
     */
    class EqualsSixthStateFlow(
        private val states: Flow<InsuranceListStore.InsuranceState>
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            states.collect { value ->
                collector.emit(value == InsuranceListStore.InsuranceState.ClosedState)
            }
        }
    }

    /**
     * Emits true only for OpenState.
     */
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
