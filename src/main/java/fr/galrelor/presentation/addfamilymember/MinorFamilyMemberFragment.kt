/*
 * Runs the minor's form of the add-family-member flow. It keeps its answers in a Koin view model
 * (AddFamilyMemberViewModel3) whose MutableStateFlows feed the fields. onCreate copies a LocalDate
 * passed under FAMILY_MEMBER_BIRTH_DATE into the store and registers for the doctor result.
 * onViewCreated binds each text field and yes/no choice both ways, then collects the view model's
 * flows into helper lambdas for the button, doctor, data and errors. Submit launches the save in
 * the view model's scope. When the screen sits inside AddFamilyMemberFragment, the host's birth
 * date is also copied into the store as it arrives.
 */
package fr.galrelor.presentation.addfamilymember

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.navGraphViewModels
import app.addfamilymember.wiring.DataUpdateLambda
import app.addfamilymember.wiring.DoctorInfoReceiver
import app.addfamilymember.wiring.ErrorMessageHandler
import app.addfamilymember.wiring.NavigationOrEnabledLambda
import app.addfamilymember.wiring.PractitionerInfoBinder
import app.addfamilymember.wiring.ProgressStateSetter
import app.addfamilymember.wiring.SaveMemberCoroutine
import fr.galrelor.R
import fr.galrelor.legacy.design.BinaryChoice
import fr.galrelor.legacy.design.GenderInput
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.ixdano.addfamilymember.main.AddFamilyMemberFragment
import ixdano.IxdaNoViewModel
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The minor's form of the add-family-member flow: names, gender, height, weight, family doctor,
 * history, treatment and allergies. The birth date comes in under FAMILY_MEMBER_BIRTH_DATE; Next
 * hands the filled form to the relation step through the graph's [AddFamilyMemberViewModel].
 */
class MinorFamilyMemberFragment : Fragment() {

    /**
     * Created by Koin for this fragment; its store holds the birth date and button state that the
     * collectors below read.
     */
    val viewModel: AddFamilyMemberViewModel3 by viewModel()

    /**
     * Scoped to the navigation_add_relation_with_family_member graph, so every destination of that
     * graph gets the same instance while the graph is on the back stack; the Lazy only builds it
     * on first read.
     */
    val viewModelDelegate: Lazy<AddFamilyMemberViewModel> = navGraphViewModels(R.id.navigation_add_relation_with_family_member)

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding

    /**
     * Finds each view once by id when it is built; the !! makes a layout without one of these ids
     * fail right here with a NullPointerException rather than later.
     */
    class Binding(val root: View) {
        val firstName: EditText = root.findViewById<EditText>(R.id.minor_first_name)!!
        val lastName: EditText = root.findViewById<EditText>(R.id.minor_last_name)!!
        val gender: GenderInput = root.findViewById<GenderInput>(R.id.minor_gender)!!
        val height: EditText = root.findViewById<EditText>(R.id.minor_height)!!
        val weight: EditText = root.findViewById<EditText>(R.id.minor_weight)!!
        val doctorChoice: BinaryChoice = root.findViewById<BinaryChoice>(R.id.minor_doctor_choice)!!
        val doctorSearch: View = root.findViewById<View>(R.id.minor_doctor_search)!!
        val firstNameView: TextView = root.findViewById<TextView>(R.id.minor_doctor_first_name)!!
        val lastNameView: TextView = root.findViewById<TextView>(R.id.minor_doctor_last_name)!!
        val professionView: TextView = root.findViewById<TextView>(R.id.minor_doctor_profession)!!
        val categoryView: TextView = root.findViewById<TextView>(R.id.minor_doctor_category)!!
        val nationalIdView: TextView = root.findViewById<TextView>(R.id.minor_doctor_rpps)!!
        val emailView: TextView = root.findViewById<TextView>(R.id.minor_doctor_email)!!
        val historyChoice: BinaryChoice = root.findViewById<BinaryChoice>(R.id.minor_history_choice)!!
        val history: EditText = root.findViewById<EditText>(R.id.minor_history)!!
        val treatmentChoice: BinaryChoice = root.findViewById<BinaryChoice>(R.id.minor_treatment_choice)!!
        val treatment: EditText = root.findViewById<EditText>(R.id.minor_treatment)!!
        val allergiesChoice: BinaryChoice = root.findViewById<BinaryChoice>(R.id.minor_allergies_choice)!!
        val allergies: EditText = root.findViewById<EditText>(R.id.minor_allergies)!!
        val submitButton: ProgressIndicatorButton = root.findViewById<ProgressIndicatorButton>(R.id.minor_submit)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (arguments?.getSerializable("FAMILY_MEMBER_BIRTH_DATE") as? LocalDate)?.let { viewModel.store.state.birthDate.value = it }
        // Registered in onCreate, so a doctor result posted while this fragment is on the back
        // stack is still delivered once it is started again.
        setFragmentResultListener("DOCTOR_REQUEST_KEY", DoctorInfoReceiver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = Binding(inflater.inflate(R.layout.fragment_minor_family_member, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        // Each text field is first filled from its flow, then writes every edit back to it (see
        // bindText).
        bindText(binding.firstName, vm.patientNameFlow)
        bindText(binding.lastName, vm.birthDateFlow)
        bindText(binding.height, vm.genderFlow)
        bindText(binding.weight, vm.phoneFlow)
        bindText(binding.history, vm.validationFlow)
        bindText(binding.treatment, vm.ongoingTreatmentFlow)
        bindText(binding.allergies, vm.allergiesFlow)
        // Each yes/no group is drawn from its flow's current answer, then writes every new check
        // back to it (see bindChoice).
        bindChoice(binding.doctorChoice, vm.personalHistoryFlow)
        bindChoice(binding.historyChoice, vm.personalHistoryAnswerFlow)
        bindChoice(binding.treatmentChoice, vm.ongoingTreatmentAnswerFlow)
        bindChoice(binding.allergiesChoice, vm.allergiesAnswerFlow)
        binding.gender.observeState(vm.choiceFlow)
        binding.doctorSearch.setOnClickListener { NavigationOrEnabledLambda(this, 0).invoke(null) }
        // FamilyMemberActionFactory's kind 0 (out: its other kind reads Stripe internals): save.
        binding.submitButton.setOnClickListener { vm.viewModelScope.launch(block = SaveMemberCoroutine(vm)) }
        // These collectors run in the view lifecycle's scope: they stop when the view is destroyed
        // and start again on the next onViewCreated.
        collect(vm.store.state.buttonState, ProgressStateSetter(this))
        collect(vm.formFlow, PractitionerInfoBinder(this))
        collect(vm.combinedStateFlow, DataUpdateLambda(this))
        collect(vm.combinedErrorFlow, ErrorMessageHandler(this))
        // In the funnel, the add-member screen hosts this graph (parent: its NavHostFragment) and hands its birth date on.
        (parentFragment?.parentFragment as? AddFamilyMemberFragment)?.let { host ->
            collect(ViewModelProvider(host)[IxdaNoViewModel::class.java].familyMembers.birthDate.filterNotNull()) { vm.store.state.birthDate.value = it }
        }
    }

    /**
     * Uses lifecycleScope, not repeatOnLifecycle, so collection goes on while the fragment is
     * stopped and ends only with the view.
     */
    private fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { action(it) } }
    }

    /**
     * The text is set before the watcher is added, so the seed is not written back. After that the
     * binding runs one way only: later changes to the flow do not reach the field. A null Editable
     * stores an empty string.
     */
    private fun bindText(field: EditText, state: MutableStateFlow<String>) {
        field.setText(state.value)
        field.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { state.value = s?.toString().orEmpty() }
        })
    }

    /**
     * The current answer is rendered before the listener is set. Any checked id other than the two
     * option ids becomes UNSPECIFIED.
     */
    private fun bindChoice(choice: BinaryChoice, state: MutableStateFlow<BinaryChoice.Answer>) {
        choice.render(state.value)
        choice.binding.optionGroup.setOnCheckedChangeListener { _, id ->
            state.value = when (id) {
                R.id.binary_choice_yes_option -> BinaryChoice.Answer.YES
                R.id.binary_choice_no_option -> BinaryChoice.Answer.NO
                else -> BinaryChoice.Answer.UNSPECIFIED
            }
        }
    }
}
