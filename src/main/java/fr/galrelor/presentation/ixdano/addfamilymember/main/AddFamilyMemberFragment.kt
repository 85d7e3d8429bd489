/*
 * Collects a birth date for a new family member and closes the screen once a member has been
 * added. A date from the fragment arguments or from the date input goes to three places in a fixed
 * order: the view model's birth date state, the shared view model's family members, and the view
 * model's updateBirthDate. onCreateView must build the binding before onViewCreated uses it.
 * onViewCreated then subscribes to the birth date, the added member, errors and the doctor-added
 * signal for the view's lifetime, and a successful result pops the back stack.
 */
package fr.galrelor.presentation.ixdano.addfamilymember.main

import addfamilymember.AddFamilyMemberViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import databinding.FragmentAddFamilyMemberBinding
import extensions.bind
import extensions.viewLifecycle
import flowext.collectWithLifecycle
import fr.galrelor.R
import fr.galrelor.legacy.design.DateInput
import java.time.LocalDate
import ixdano.IxdaNoViewModel
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFamilyMemberFragment : Fragment() {

    /**
     * Set only in onCreateView, and only once all four child views are found, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAddFamilyMemberBinding

    // =========================
    // VM
    // =========================

    private val viewModel: AddFamilyMemberViewModel by viewModel()

    /**
     * viewModels() with no owner argument scopes this instance to this fragment.
     */
    private val sharedViewModel: IxdaNoViewModel by viewModels()

    // =========================
    // Arguments
    // =========================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a java.time.LocalDate under this key is used; a missing key or any other type is
        // ignored. Because this runs on every onCreate, a recreated fragment pushes the argument
        // date again.
        arguments?.getSerializable("FAMILY_MEMBER_BIRTH_DATE")?.let { birthDate ->
            if (birthDate is LocalDate) {
                viewModel.biography.biographyChangeDetails.birthDate.value = birthDate
                sharedViewModel.familyMembers.updateBirthDate(birthDate)

                viewModel.updateBirthDate(birthDate)
            }
        }
    }

    // =========================
    // Lifecycle
    // =========================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout and view ids were numbers of another build's resource table (layout 0x7f0d003d, ids 0x7f0a...),
        // where this build keeps integers and colours: named here.
        val view = inflater.inflate(R.layout.fragment_add_family_member, container, false)
        // Holds the id of the view being looked up, so a failed lookup names that view; for
        // example, if the date input is found but the form container is not, the error names
        // new_family_member_form_container.
        var id = R.id.new_family_member_date_input
        val dateInput = ViewBindings.findChildViewById<DateInput>(view, R.id.new_family_member_date_input)
        if (dateInput != null) {
            id = R.id.new_family_member_form_container
            val firstContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.new_family_member_form_container)
            if (firstContainer != null) {
                id = R.id.new_family_member_second_container
                val secondContainer = ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.new_family_member_second_container)
                if (secondContainer != null) {
                    id = R.id.toolbar_new_family_member
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.toolbar_new_family_member)
                    if (toolbar != null) {
                        // The layout root must be a CoordinatorLayout, otherwise this cast throws
                        // ClassCastException.
                        val root = view as CoordinatorLayout
                        binding = FragmentAddFamilyMemberBinding(root, dateInput, firstContainer, secondContainer, toolbar)
                        return root
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarNewFamilyMember.bind()

        // The input reports a kotlinx date, which is converted to java.time before the three-step
        // update in onDateChange.
        binding.dateInput.setOnDateChangeListener { onDateChange(it.toJavaLocalDate()) }

        // Each emitted birth date is pushed back into the input, converted to a kotlinx date; a
        // null date is passed on as null.
        collectWithLifecycle(viewModel.biography.biographyChangeDetails.birthDate, viewLifecycle()) { birthDate ->
            binding.dateInput.setDate(birthDate?.toKotlinLocalDate())
        }
        // A non-null member means the add succeeded, and the screen closes through finish.
        collectWithLifecycle(viewModel.biography.biographyChangeDetails.familyMember, viewLifecycle(), ::onAddFamilyMemberEvent)
        collectWithLifecycle(viewModel.biography.biographyChangeDetails.error, viewLifecycle(), ::onErrorEvent)

        // Each Boolean emitted here goes to finish as the doctor path; only true closes the
        // screen.
        collectWithLifecycle(
            sharedViewModel.onFamilyMemberAdded,
            viewLifecycle(),
            ::onFamilyMemberAddedByDoctorChanged
        )
    }

    // =========================
    // Observers
    // =========================

    fun onAddFamilyMemberEvent(familyMember: Any?) {
        // Null emissions, such as one before any member exists, leave the screen open.
        if (familyMember != null) {
            finish(success = true, addByDoctor = false)
        }
    }

    private fun onErrorEvent(error: Any?) {

    }

    /**
     * Uses the same order as the argument path in onCreate: local state first, then the shared
     * view model, then the view model update.
     */
    private fun onDateChange(date: LocalDate) {
        viewModel.biography.biographyChangeDetails.birthDate.value = date
        sharedViewModel.familyMembers.updateBirthDate(date)

        viewModel.updateBirthDate(date)
    }

    private fun onFamilyMemberAddedByDoctorChanged(success: Boolean) {
        finish(success, addByDoctor = true)
    }

    /**
     * Does nothing when success is false, so the user stays on the form. On the doctor path, the
     * added-by-doctor flag is reset to false before the screen is left.
     */
    private fun finish(success: Boolean, addByDoctor: Boolean) {
        if (success) {
            if (addByDoctor) {
                sharedViewModel.familyMembers.setFamilyMemberAddedByDoctor(false)
            }

            findNavController().popBackStack()
        }
    }

    companion object
}
