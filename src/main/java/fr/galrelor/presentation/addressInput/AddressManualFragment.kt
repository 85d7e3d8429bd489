/*
 * Shows a manual address form built from a fixed layout and binds its text fields and country
 * picker to flows in an AddressFormViewModel. The save button is enabled only while the view
 * model's combined state is Valid. onCreateView inflates the view, checks that every required view
 * is present and builds the binding. onViewCreated then wires the fields. Both the save button and
 * the editor action on the last-name field call confirm, which runs submitAddress once the
 * fragment is started.
 */
package fr.galrelor.presentation.addressInput

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.hbb20.CountryCodePicker
import app.binding.AddressFormBinding
import app.permission.EditorActionListener
import app.permission.bindTextFlow
import app.permission.getLifecycleScope
import app.permission.setOnClick
import app.permission.setupNavigation
import fr.galrelor.R
import kotlinx.coroutines.launch

class AddressManualFragment : Fragment() {

    lateinit var binding: AddressFormBinding
    val viewModel: AddressFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted holds the collector until STARTED, which comes after onCreateView, so
        // the lateinit binding is assigned before the first update. The property is read on each
        // emission, so a recreated view also gets updates.
        lifecycleScope.launchWhenStarted {
            viewModel.combinedState.collect { result ->
                binding.saveButton.isEnabled = result is AddressFormViewModel.AddressFormResult.Valid
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.address_manual_layout, container, false)

        // Every required view must be present, otherwise inflation fails with the missing resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val saveButton = view.findViewById<MaterialButton>(R.id.save_button) ?: missingView(R.id.save_button)
        val countryCodePicker = view.findViewById<CountryCodePicker>(R.id.country_code_picker)
            ?: missingView(R.id.country_code_picker)
        val firstNameField = view.findViewById<TextInputEditText>(R.id.first_name_field)
            ?: missingView(R.id.first_name_field)
        val lastNameField = view.findViewById<TextInputEditText>(R.id.last_name_field)
            ?: missingView(R.id.last_name_field)
        val phoneField = view.findViewById<TextInputEditText>(R.id.phone_field) ?: missingView(R.id.phone_field)
        val emailField = view.findViewById<TextInputEditText>(R.id.email_field) ?: missingView(R.id.email_field)
        // These layouts and the title are looked up only so that inflation fails early when one is
        // absent. They are not kept in the binding.
        view.findViewById<TextInputLayout>(R.id.first_name_layout) ?: missingView(R.id.first_name_layout)
        view.findViewById<TextInputLayout>(R.id.last_name_layout) ?: missingView(R.id.last_name_layout)
        view.findViewById<TextInputLayout>(R.id.phone_layout) ?: missingView(R.id.phone_layout)
        view.findViewById<TextInputLayout>(R.id.email_layout) ?: missingView(R.id.email_layout)
        view.findViewById<TextView>(R.id.title) ?: missingView(R.id.title)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar) ?: missingView(R.id.toolbar)

        binding = AddressFormBinding(
            view as CoordinatorLayout,
            saveButton,
            countryCodePicker,
            firstNameField,
            lastNameField,
            phoneField,
            emailField,
            toolbar
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupNavigation()
        binding.phoneField.bindTextFlow(viewModel.street)
        binding.emailField.bindTextFlow(viewModel.postalCode)
        binding.firstNameField.bindTextFlow(viewModel.city)

        // Keeps the picker and the view model's country in sync while the picker is attached
        val countryCodePicker = binding.countryCodePicker
        val country = viewModel.country
        // The listener writes each picker change into country, and collect sets the picker from
        // every value of country, so a change on either side shows up on the other. collect does
        // not return, so it must come last in this block, after the listener is set.
        countryCodePicker.getLifecycleScope().launch {
            countryCodePicker.setOnCountryChangeListener {
                country.value = countryCodePicker.selectedCountryNameCode
            }
            country.collect { countryCodePicker.setCountryForNameCode(it) }
        }

        binding.lastNameField.bindTextFlow(viewModel.complement)

        binding.lastNameField.setOnEditorActionListener(EditorActionListener(::confirm))

        binding.saveButton.setOnClick(::confirm)
    }

    private fun confirm() {
        // launchWhenStarted suspends submitAddress while the fragment is below STARTED and resumes
        // it once the fragment is started again.
        lifecycleScope.launchWhenStarted { submitAddress() }
    }

    companion object
}
