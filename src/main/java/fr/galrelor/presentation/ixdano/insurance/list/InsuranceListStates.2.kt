package fr.galrelor.presentation.ixdano.insurance.list

import error.ErrorMessageMapper
import fr.galrelor.R
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceFormValue.AME
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceFormValue.C2S
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceFormValue.ExitC2S
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState.ClosedState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState.ErrorState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState.LoadingState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState.OpenState
import fr.galrelor.presentation.ixdano.insurance.list.InsuranceListStore.InsuranceListState.PendingState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Derives per-field UI flows from one InsuranceListStore, so each view binds to a single value
 * instead of inspecting the whole state.
 */
class InsuranceListStates(
    store: InsuranceListStore,
    val stateSource: ErrorMessageMapper,
) {

    val repository = store.repository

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
     * True only for an open state whose form value is ExitC2S; any other state hides the exit
     * option.
     */
    val exitFlow = store.state.map { state ->
        state is OpenState && state.formValue == ExitC2S
    }

    val selectionFlow = store.state.map { state ->
        state is OpenState
    }

    val stateFlow =
        store.state.map { it }

    val modeFlow = store.mode.map { it }

    val modeChangeFlow = store.mode.map { it }

    /**
     * True for REMOTE_FIRST alone, while the filter below is true for every mode except
     * CACHE_ONLY.
     */
    val modeStateFlow = store.mode.map { it == Repository.Mode.REMOTE_FIRST }

    val modeFilterFlow = store.mode.map { it != Repository.Mode.CACHE_ONLY }

    /**
     * ExitC2S counts as neither, so this stays false on the exit choice.
     */
    val insuranceStateFlow = store.formValue.map { it == AME || it == C2S }

    val exitStateFlow = store.formValue.map { it == ExitC2S }

    val ameFlow = store.formValue.map { it == AME }

    val hasSelectionFlow = store.formValue.map { it != null }

    val messageIdFlow = store.formValue.map {
        // The `when` covers every form value plus null, so adding a new form value fails to
        // compile until it gets a title here.
        when (it) {
            C2S -> R.string.tmregister_insurance_state_c2s_title
            AME -> R.string.tmregister_insurance_state_ame_title
            ExitC2S -> R.string.tmregister_exit_insurance_state_c2s_title
            null -> null
        }
    }

    /**
     * True while loading even without an error, and also on an error after loading ends.
     */
    val errorMessageFlow =
        store.flag.combine(store.error) { isLoading, error ->
            isLoading || error != null
        }

    /**
     * With no error, this emits the not_used string resource rather than null.
     */
    val errorMessageFlowString = store.error.map { error ->
        if (error != null) stateSource.map(error) else R.string.not_used
    }

    val secondLabelFlow =
        store.state.map(InsuranceListState::second_label)

    val thirdLabelFlow =
        store.state.map(InsuranceListState::third_label)

    val firstLabelFlow =
        store.state.map(InsuranceListState::first_label)

    val hasExitFlow =
        store.state.map(InsuranceListState::has_exit)

    val hasC2sFlow =
        store.state.map(InsuranceListState::has_c2s)

    val isAmeFlow =
        store.state.map(InsuranceListState::is_ame)

    val showZero =
        store.state.map(InsuranceListState::show_zero)

    val selectedInsuranceUuid =
        store.state.map(InsuranceListState::selectedInsuranceUuid)

    val selectedInsurancePair =
        store.state.map(InsuranceListState::selectedInsurancePair)

    val selectedInsurance =
        store.state.map(InsuranceListState::selectedInsurance)
}
