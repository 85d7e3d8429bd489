package fr.galrelor.presentation.ixdano.insurance.list

import app.convention.ConventionInfo
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the insurance list screen holds: the step it shows, the payer kind and form value chosen,
 * the funnel's progress and the last upload error. InsuranceListPresenter writes it and
 * InsuranceListStates derives one flow per view from it.
 */
class InsuranceListStore {

    /** Who pays the rest of the consultation: a mutual insurance, nobody, or another scheme. */
    enum class PayerKind { Mutual, None, Other }

    /** The public schemes offered in the form. */
    enum class FormValue { C2S, AME, ExitC2S }

    sealed class InsuranceState {
        /** The landing view. */
        object PendingState : InsuranceState()
        object LoadingState : InsuranceState()
        object ErrorState : InsuranceState()
        object ClosedState : InsuranceState()
        object OpenState : InsuranceState()
        /** A picture is being uploaded. */
        object SelectedState : InsuranceState()
        object ExemptState : InsuranceState()
        object DefaultState : InsuranceState()
        object LoadedState : InsuranceState()
        object Empty : InsuranceState()
        object Editing : InsuranceState()
        object AwaitingState : InsuranceState()
        object ReadyState : InsuranceState()
        object NoInsuranceState : InsuranceState()
        /** The uploaded picture, to be completed by hand. */
        data class ManualEntry(val pictureId: UUID?) : InsuranceState()
        data class Selected(val uuid: UUID) : InsuranceState()
        data class Chosen(val info: ConventionInfo, val uuid: UUID?) : InsuranceState()
        data class Form(val form: FormValue) : InsuranceState()
    }

    val state = MutableStateFlow<InsuranceState>(InsuranceState.PendingState)
    val payerKindFlow = MutableStateFlow<PayerKind?>(null)
    val formValue = MutableStateFlow<FormValue?>(null)
    val flag = MutableStateFlow(false)
    val error = MutableStateFlow<Throwable?>(null)
    val progress = MutableStateFlow(0f)
}
