/*
 * Shows a health profile form whose fields are bound to a HealthProfileViewModel scoped to the
 * host activity. onCreate logs that the screen was displayed and asks the view model to refresh
 * identity status. onViewCreated then binds the yes/no choices, text inputs and field states, and
 * starts collectors tied to the view lifecycle. Those collectors react to one-shot UI events, the
 * form state, the matched practitioner details and enabledState, and each one writes to its own
 * part of the layout. setChildrenEnabled is the shared helper that locks or unlocks the form's
 * direct children.
 */
package fr.galrelor.presentation.settings.profile.health

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.PersonalInfoFormBinding
import app.logging.EventLogger
import app.patientfile2.PatientFileClickListener
import app.permission.bindLayout
import app.permission.bindTextFlow
import messages.showError
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.GenderInput
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.legacy.design.bindVisibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PatientFileFragment : Fragment() {

    /**
     * activityViewModels scopes this instance to the host activity, so form values survive this
     * fragment's view being recreated and are shared with other fragments of that activity that
     * request it.
     */
    private val viewModel: HealthProfileViewModel by activityViewModels()
    /**
     * Set in onCreateView, so any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PersonalInfoFormBinding
    @JvmField
    internal var dialogController: (() -> Unit)? = null
    /**
     * Starts true, so genderInput stays visible until a false value is emitted. MutableStateFlow
     * skips a value equal to the current one, so writing the same flag again does not re-run the
     * collector.
     */
    internal val enabledState = MutableStateFlow(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.logEvent("PatientFileDisplayed")
        // Runs once per fragment instance rather than once per view, so recreating only the view
        // does not refresh identity status again.
        viewModel.refreshIdentityStatus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PersonalInfoFormBinding.inflate(inflater, container)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.genderInput.observeState(viewModel.gender)
        // Each yes/no question follows the same three steps: bind the choice to its flag, tie its
        // detail layout's visibility to that flag, then attach the analytics event names for yes
        // and no.
        binding.secondChoice.bindTo(viewModel.hasJaldeNia)
        bindVisibility(viewModel.hasJaldeNia, binding.secondLayout)
        binding.secondChoice.handleBinaryChoice("PatientFileMedecinClickYes", "PatientFileMedecinClickNo")
        binding.fifthChoice.bindTo(viewModel.isSmoker)
        bindVisibility(viewModel.isSmoker, binding.sixthLayout)
        binding.fifthChoice.handleBinaryChoice("PatientFileSmokeClickYes", "PatientFileSmokeClickNo")
        binding.thirdChoice.bindTo(viewModel.hasFamilyHistory)
        bindVisibility(viewModel.hasFamilyHistory, binding.thirdLayout)
        binding.thirdChoice.handleBinaryChoice("PatientFileTraitementClickYes", "PatientFileTraitementClickNo")
        binding.fourthChoice.bindTo(viewModel.hasMedicalHistory)
        bindVisibility(viewModel.hasMedicalHistory, binding.fifthLayout)
        binding.fourthChoice.handleBinaryChoice("PatientFileAntecedentClickYes", "PatientFileAntecedentClickNo")
        binding.firstChoice.bindTo(viewModel.hasAllergies)
        bindVisibility(viewModel.hasAllergies, binding.firstLayout)
        binding.firstChoice.handleBinaryChoice("PatientFileAllergiesClickYes", "PatientFileAllergiesClickNo")
        // The inputs and layouts are named by position, so these lines alone define which input
        // holds which profile field.
        binding.seventhInput.bindTextFlow(viewModel.profession)
        binding.fifthInput.bindTextFlow(viewModel.height)
        binding.ninthInput.bindTextFlow(viewModel.weight)
        binding.thirdInput.bindTextFlow(viewModel.jaldeNia)
        binding.eighthInput.bindTextFlow(viewModel.cigarettes)
        binding.fourthInput.bindTextFlow(viewModel.familyHistory)
        binding.secondInput.bindTextFlow(viewModel.allergies)
        binding.sixthInput.bindTextFlow(viewModel.medicalHistory)
        binding.firstInput.bindTextFlow(viewModel.additionalInfo)
        // Height and weight also bind a separate state flow to their surrounding layouts, apart
        // from their text values.
        bindLayout(viewModel.heightState, binding.fourthLayout)
        bindLayout(viewModel.weightState, binding.seventhLayout)

        // Launched on viewLifecycleOwner's scope, so the collection is cancelled when the view is
        // destroyed and restarts with the next view, which keeps it from writing to an old
        // binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.refreshSignal.collect { state ->
                when (state) {
                    is HealthProfileViewModel.UiEvent.Idle -> Unit
                    is HealthProfileViewModel.UiEvent.SendError -> showError(state.apiError)
                    is HealthProfileViewModel.UiEvent.FetchError -> showError(state.apiError)
                    is HealthProfileViewModel.UiEvent.Loading -> {
                        // Loading navigates to the profile destination with no arguments or
                        // options. Idle does nothing, and both error kinds go through the same
                        // showError call.
                        findNavController().navigate(R.id.nav_settings_profile_title, null, null)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // FormInvalid shows the progress bar and disables the form. Every other state hides
            // the bar and re-enables the form.
            viewModel.formState.collect { state ->
                if (state == HealthProfileViewModel.FormState.FormInvalid) {
                    binding.progressBar.visibility = View.VISIBLE
                    // view is the root returned by onCreateView, and the cast throws if that root
                    // is not a ViewGroup.
                    setChildrenEnabled(view as ViewGroup, false)
                } else {
                    binding.progressBar.visibility = View.GONE
                    setChildrenEnabled(view as ViewGroup, true)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every practitioner field is handled the same way: a non-null value makes its label
            // visible and formats the value through a string resource, while a null value or a
            // null dto hides the label. For example, a dto with firstName set and email null shows
            // thirdLabel and hides secondLabel.
            viewModel.matchedPractitioner.collect { dto ->
                val firstName = dto?.firstName
                if (firstName != null) {
                    binding.thirdLabel.visibility = View.VISIBLE
                    binding.thirdLabel.text = getString(R.string.patient_profile_test2, firstName)
                } else {
                    binding.thirdLabel.visibility = View.GONE
                }

                val lastName = dto?.lastName
                if (lastName != null) {
                    binding.fifthLabel.visibility = View.VISIBLE
                    binding.fifthLabel.text = getString(R.string.patient_profile_test3, lastName)
                } else {
                    binding.fifthLabel.visibility = View.GONE
                }

                val profession = dto?.professionLabel
                if (profession != null) {
                    binding.sixthLabel.visibility = View.VISIBLE
                    binding.sixthLabel.text = getString(R.string.patient_profile_test5, profession)
                } else {
                    binding.sixthLabel.visibility = View.GONE
                }

                val professionalCat = dto?.professionalCategoryLabel
                if (professionalCat != null) {
                    binding.firstLabel.visibility = View.VISIBLE
                    binding.firstLabel.text = getString(R.string.patient_profile_test0, professionalCat)
                } else {
                    binding.firstLabel.visibility = View.GONE
                }

                val national = dto?.nationalIdentifier
                if (national != null) {
                    binding.fourthLabel.visibility = View.VISIBLE
                    binding.fourthLabel.text = getString(R.string.patient_profile_test4, national)
                } else {
                    binding.fourthLabel.visibility = View.GONE
                }

                val email = dto?.email
                if (email != null) {
                    binding.secondLabel.visibility = View.VISIBLE
                    binding.secondLabel.text = getString(R.string.patient_profile_test1, email)
                } else {
                    binding.secondLabel.visibility = View.GONE
                }
            }
        }

        // Enabled only while the form is not invalid and the identity is not validated.
        viewLifecycleOwner.lifecycleScope.launch {
            // combine emits only after both formState and isIdentityValidated have produced a value, so
            // genderInput keeps its inflated enabled state until then.
            viewModel.formState.combine(viewModel.isIdentityValidated) { state, isIdentityValidated ->
                state !is HealthProfileViewModel.FormState.FormInvalid && !isIdentityValidated
            }.collect { shouldEnable ->
                binding.genderInput.isEnabled = shouldEnable
            }
        }
        // thirdInput, the field bound to jaldeNia, gets a click listener built from this fragment
        // and the root view.
        binding.thirdInput.setOnClickListener(PatientFileClickListener(this, view))
        // This collector drives only the visibility of genderInput. Its enabled state comes from
        // the combine collector above, so hiding it and disabling it are independent.
        viewLifecycleOwner.lifecycleScope.launch {
            enabledState.collect { isEnabled ->
                binding.genderInput.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Extension on BinaryChoice so each question can pass its own analytics event names. The
     * registered listener logs yesEvent when yes is chosen and noEvent otherwise. Registration
     * runs inside a coroutine on the view lifecycle scope.
     */
    private fun BinaryChoice.handleBinaryChoice(
        yesEvent: String,
        noEvent: String
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            setOnChoiceSelected { yesSelected ->
                EventLogger.logEvent(if (yesSelected) yesEvent else noEvent)
            }
        }
    }

    // Progress buttons and gender inputs keep their own enabled state.
    private fun setChildrenEnabled(
        viewGroup: ViewGroup,
        isEnabled: Boolean
    ) {
        // The group itself is set as well, so its own enabled flag follows the form state.
        viewGroup.isEnabled = isEnabled
        // Only direct children are changed, and views nested deeper are left as they are.
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            // genderInput is driven by the formState and isIdentityValidated collector, so it is skipped to
            // keep that collector the only writer of its enabled state.
            if (child !is ProgressIndicatorButton && child !is GenderInput) {
                child.isEnabled = isEnabled
            }
        }
    }
}
