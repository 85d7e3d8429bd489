/*
 * Screen that submits the patient form and then moves on. The form's validation state drives the
 * progress button: Incomplete and NotReady disable it, FormValid makes it idle, and Submitting
 * shows loading. A click calls updatePatientFile, and saveEvents are collected while the view
 * exists. On an Idle event the consent state is marked as having a completed patient file, and the
 * app navigates to the target returned by getStatusMessage. Doctor selection results arrive under
 * a fragment result key and are handled by DoctorSelectionListener.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.binding.ToolbarProgressButtonBinding
import app.log.Logger2
import app.prerequisites.DoctorSelectionListener
import app.prerequisites.PrerequisitesViewModel
import app.permission.setOnClick
import app.permission.setupNavigation

import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.patient.PatientFormViewModel
import fr.galrelor.presentation.patient.PatientFormViewModel.ActionState
import fr.galrelor.presentation.patient.PatientFormViewModel.FormValidation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class PrerequisitesHealthFragment : Fragment() {

    /**
     * Activity-scoped, so this form state is the same instance seen by other fragments of the host
     * activity.
     */
    internal val patientViewModel: PatientFormViewModel by activityViewModels()
    private val consentViewModel: PrerequisitesViewModel by activityViewModels()

    private lateinit var binding: ToolbarProgressButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate rather than with the view, so it survives view recreation;
        // results are delivered once the fragment is started.
        setFragmentResultListener("DOCTOR_REQUEST_KEY", DoctorSelectionListener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_prerequisites_health, container, false)
        // The binding is lateinit and only set here, so touching it before onCreateView throws
        // UninitializedPropertyAccessException.
        binding = ToolbarProgressButtonBinding.bind(view)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupNavigation()

        binding.progressButton.observeState(PatientStatusObserver(patientViewModel.formState))
        binding.progressButton.setOnClick(UpdatePatientFileReference(patientViewModel))

        // Scoped to the view lifecycle so collection stops when the view is destroyed and
        // navigation never runs on a torn-down view.
        viewLifecycleOwner.lifecycleScope.launch {
            patientViewModel.saveEvents.collect(NavigationStateCollector(this@PrerequisitesHealthFragment))
        }
    }

    companion object {

        /**
         * Maps the form flow onto button states with a hand-written collector; each collect call
         * collects the source again.
         */
        class PatientStatusObserver(
            private val source: Flow<FormValidation>
        ) : Flow<ProgressIndicatorButton.State> {

            override suspend fun collect(collector: FlowCollector<ProgressIndicatorButton.State>) {
                source.collect(PatientStatusCollector(collector))
            }

            private class PatientStatusCollector(
                private val downstream: FlowCollector<ProgressIndicatorButton.State>
            ) : FlowCollector<FormValidation> {

                /**
                 * For example, a FormValid value emits Idle, while NotReady emits Disabled like
                 * Incomplete.
                 */
                override suspend fun emit(value: FormValidation) {
                    val buttonState = when (value) {
                        FormValidation.Incomplete -> ProgressIndicatorButton.State.Disabled
                        is FormValidation.NotReady -> ProgressIndicatorButton.State.Disabled
                        is FormValidation.FormValid -> ProgressIndicatorButton.State.Idle
                        FormValidation.Submitting -> ProgressIndicatorButton.State.Loading
                    }
                    downstream.emit(buttonState)
                }
            }
        }

        /**
         * Function object passed as the click handler; each click calls updatePatientFile once.
         */
        class UpdatePatientFileReference(private val receiver: PatientFormViewModel) : (() -> Unit) {

            override fun invoke() {
                receiver.updatePatientFile()
            }
        }
    }

    private class NavigationStateCollector(private val fragment: PrerequisitesHealthFragment) :
        FlowCollector<ActionState> {

        override suspend fun emit(value: ActionState) {
            Logger2.forest.d("PrerequisitesHealthFragment: $value")

            // Only Idle acts; every other state is just logged.
            if (value == ActionState.Idle) {
                fragment.consentViewModel.apply {
                    // copy keeps the other state fields, and the flag is set before navigating.
                    state.value = state.value.copy(hasPatientFileCompleted = true)

                    // The result of getStatusMessage is used directly as the navigation target.
                    getStatusMessage().let {
                        fragment.findNavController().navigate(it)
                    }
                }
            }
        }
    }
}
