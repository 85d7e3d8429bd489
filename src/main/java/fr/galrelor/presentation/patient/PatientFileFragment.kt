/*
 * Shows a patient's personal file as an editable form and ties each widget of the inflated binding
 * to a flow on a PatientFormViewModel shared with the host activity. onCreate logs the display and
 * starts loading the file. onViewCreated binds the yes/no choices, text inputs and layouts. It
 * then collects view model flows for as long as the view lives, to report errors, leave for the
 * landing screen, toggle the progress bar and enabled state, and fill the optional labels. Each
 * yes/no choice also logs one analytics event per tap through observeBinaryChoice.
 */
package fr.galrelor.presentation.patient

import app.logging.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.PersonalInfoFormBinding
import messages.showError
import app.permission.bindFlowToLayout
import app.permission.bindTextFlow
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.GenderInput
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.legacy.design.bindVisibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import listeners.FamilyDoctorClickListener

class PatientFileFragment : Fragment() {
    /**
     * Scoped to the activity, so any fragment of the same activity that asks for this view model
     * gets this same instance and its form state.
     */
    private val viewModel: PatientFormViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; any access before that throws, because the property is lateinit.
     */
    lateinit var binding: PersonalInfoFormBinding
    /**
     * Controls whether genderInput is shown; it starts true, so the input is visible until a false
     * value is emitted.
     */
    val buttonVisible = MutableStateFlow(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.logEvent("PatientFileDisplayed")
        val model = viewModel
        // Runs in the view model's scope rather than the fragment's, so the load is not cancelled
        // when this fragment is destroyed; a new load starts on each fragment creation.
        model.viewModelScope.launch { model.loadPatientFile() }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalInfoFormBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.genderInput.observeState(viewModel.genderInput)

        // Each yes/no block keeps the same order: the choice mirrors its view model flow, the same
        // flow shows or hides a detail layout, and then taps are logged; the numbered binding
        // names do not line up (fifthChoice drives sixthLayout).
        binding.secondChoice.observeState(viewModel.hasJaldeNia)
        viewModel.hasJaldeNia.bindVisibility(binding.secondLayout)
        observeBinaryChoice(binding.secondChoice, "PatientFileMedecinClickYes", "PatientFileMedecinClickNo")

        binding.fifthChoice.observeState(viewModel.smokingChoice)
        viewModel.smokingChoice.bindVisibility(binding.sixthLayout)
        observeBinaryChoice(binding.fifthChoice, "PatientFileSmokeClickYes", "PatientFileSmokeClickNo")

        binding.thirdChoice.observeState(viewModel.familyHistoryChoice)
        viewModel.familyHistoryChoice.bindVisibility(binding.thirdLayout)
        observeBinaryChoice(binding.thirdChoice, "PatientFileTraitementClickYes", "PatientFileTraitementClickNo")

        binding.fourthChoice.observeState(viewModel.medicalHistoryChoice)
        viewModel.medicalHistoryChoice.bindVisibility(binding.fifthLayout)
        observeBinaryChoice(binding.fourthChoice, "PatientFileAntecedentClickYes", "PatientFileAntecedentClickNo")

        binding.firstChoice.observeState(viewModel.allergiesChoice)
        viewModel.allergiesChoice.bindVisibility(binding.firstLayout)
        observeBinaryChoice(binding.firstChoice, "PatientFileAllergiesClickYes", "PatientFileAllergiesClickNo")

        // Each text input is tied to its own view model flow; the numbering of the inputs does not
        // follow the form's fields (seventhInput carries the profession, firstInput the additional
        // info).
        binding.seventhInput.bindTextFlow(viewModel.professionInput)
        binding.fifthInput.bindTextFlow(viewModel.heightInput)
        binding.ninthInput.bindTextFlow(viewModel.weightInput)
        binding.thirdInput.bindTextFlow(viewModel.jaldeNiaInput)
        binding.eighthInput.bindTextFlow(viewModel.cigarettesInput)
        binding.fourthInput.bindTextFlow(viewModel.familyHistoryInput)
        binding.secondInput.bindTextFlow(viewModel.allergiesInput)
        binding.sixthInput.bindTextFlow(viewModel.medicalHistoryInput)
        binding.firstInput.bindTextFlow(viewModel.additionalInfoInput)

        // Height and weight flows are bound to their own layouts, separate from the fifthInput and
        // ninthInput text bindings above.
        viewModel.heightFlow.bindFlowToLayout(binding.fourthLayout)
        viewModel.weightFlow.bindFlowToLayout(binding.seventhLayout)

        viewLifecycleOwner.lifecycleScope.launch {
            // A Loading save event leaves the form for the landing destination instead of showing
            // progress; Idle does nothing and both error kinds show the API error.
            viewModel.saveEvents.collect { action ->
                when (action) {
                    is PatientFormViewModel.ActionState.Idle -> {}
                    is PatientFormViewModel.ActionState.SendError -> showError(action.apiError)
                    is PatientFormViewModel.ActionState.FetchError -> showError(action.apiError)
                    is PatientFormViewModel.ActionState.Loading -> findNavController().navigate(
                        R.id.action_return_to_landing, null,null)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.formState.collect { state ->
                if (state == PatientFormViewModel.FormValidation.Incomplete) {
                    binding.progressBar.visibility = View.VISIBLE
                    setChildrenEnabled(view as ViewGroup, false)
                } else {
                    binding.progressBar.visibility = View.GONE
                    setChildrenEnabled(view as ViewGroup, true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every nullable field works the same way: a non-null value shows its label with the
            // formatted string and a null one hides it, so a null state hides all six labels.
            viewModel.jaldeNiaState.collect {
                it?.firstName?.let {
                    binding.thirdLabel.visibility = View.VISIBLE
                    binding.thirdLabel.text =
                        getString(R.string.third_label_custom_text, it)
                } ?: run { binding.thirdLabel.visibility = View.GONE }
                it?.lastName?.let {
                    binding.fifthLabel.visibility = View.VISIBLE
                    binding.fifthLabel.text = getString(R.string.fifth_label_custom_text, it)
                } ?: run { binding.fifthLabel.visibility = View.GONE }
                it?.professionLabel?.let {
                    binding.sixthLabel.visibility = View.VISIBLE
                    binding.sixthLabel.text = getString(R.string.sixth_label_custom_text, it)
                } ?: run { binding.sixthLabel.visibility = View.GONE }
                it?.professionalCategoryLabel?.let {
                    binding.firstLabel.visibility = View.VISIBLE
                    binding.firstLabel.text = getString(R.string.first_label_custom_text, it)
                } ?: run { binding.firstLabel.visibility = View.GONE }
                it?.nationalIdentifier?.let {
                    binding.fourthLabel.visibility = View.VISIBLE
                    binding.fourthLabel.text = getString(R.string.fourth_label_custom_text, it)
                } ?: run { binding.fourthLabel.visibility = View.GONE }
                it?.email?.let {
                    binding.secondLabel.visibility = View.VISIBLE
                    binding.secondLabel.text = getString(R.string.second_label_custom_text, it)
                } ?: run { binding.secondLabel.visibility = View.GONE }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The gender input is enabled only when both conditions hold; for example, a form that
            // is not Incomplete but still has isLoading true stays disabled.
            combine(viewModel.formState, viewModel.isLoading) { formState, isLoading ->
                formState !is PatientFormViewModel.FormValidation.Incomplete && !isLoading
            }.collect {
                binding.genderInput.isEnabled = it
            }
        }

        // Taps on the input bound to jaldeNiaInput go to FamilyDoctorClickListener, which gets
        // this fragment and the root view.
        binding.thirdInput.setOnClickListener(FamilyDoctorClickListener(this, view))

        viewLifecycleOwner.lifecycleScope.launch {
            buttonVisible.collect {
                binding.genderInput.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    // Direct children only; the button and the gender input keep their own enabled state
    private fun setChildrenEnabled(viewGroup: ViewGroup, enabled: Boolean) {
        // The root group's own flag is toggled as well as its children's.
        viewGroup.isEnabled = enabled
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // GenderInput is left out here because its enabled flag is set by the collector that
            // combines formState and isLoading.
            if (child !is ProgressIndicatorButton && child !is GenderInput) {
                child.isEnabled = enabled
            }
        }
    }

    /**
     * Uses viewLifecycleOwner, so call it only after the view exists; collection stops when the
     * view is destroyed. Yes logs yesEvent, No logs noEvent and None logs nothing.
     */
    fun observeBinaryChoice(choice: BinaryChoice, yesEvent: String, noEvent: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Any error from the click flow ends collection for this choice, with nothing logged
            // and the error not rethrown.
            choice.userClicks.catch {
                // Silent catch connected with binaryChoice
            }.collect { action ->
                when (action) {
                    BinaryChoice.ActionButton.Yes -> EventLogger.logEvent(yesEvent)
                    BinaryChoice.ActionButton.No -> EventLogger.logEvent(noEvent)
                    BinaryChoice.ActionButton.None -> {}
                }
            }
        }
    }

    companion object
}
