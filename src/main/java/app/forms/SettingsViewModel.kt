/*
 * Renders the contact form straight from store.state, the ContactFormState shared with the
 * patient-info view model, so every edit writes into the flows that view model loads and saves.
 * Creating this view model launches store.submitPatient once. Navigation goes through three lambda
 * properties that do nothing until the host assigns them. Each text field is bound to its value
 * and error flows by field.
 */
package app.forms

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.colors.AppDimens
import app.phone2.PhoneNumberFormatter
import app.ui.components.CoreTextField
import app.ui.components.contentRow
import app.ui.components.showChip
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The contact details screen (ContactNavGraph's "ContactDetail"): the patient's e-mail, mobile and landline (each
 * with its country, picked on the "CountryPicker" route), postal address (chosen on the address screens, handed back
 * to ContactFragment) and its complement. It loads them from the back end through [store]; Save validates them
 * (ValidateContactSuspend) and saves them there.
 */
class SettingsViewModel(
    patientInfoViewModel: PatientInfoViewModel,
    val phoneNumberFormatter: PhoneNumberFormatter,
) : ViewModel() {
    val store: PatientInfoViewModel = patientInfoViewModel
    var onBack: () -> Unit = {}
    /** Opens the choice of how to enter the address. */
    var onConfirm: () -> Unit = {}
    /** Opens the country picker for the phone field named by the tag ("mobile" or "landline"). */
    var onValueSelected: (String) -> Unit = {}

    init {
        // Launched in viewModelScope, so it ends with the view model, not with any composition.
        viewModelScope.launch { store.submitPatient() }
    }

    /**
     * The default handler writes the text and clears the error, so a flagged field returns to
     * normal on its first keystroke.
     */
    @Composable
    private fun field(
        label: String,
        value: MutableStateFlow<String>,
        error: MutableStateFlow<ContactFormState.FormStatus?>?,
        onValueChange: (String) -> Unit = { value.value = it; error?.value = null },
    ) {
        CoreTextField(
            value = value.collectAsState().value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            label = label,
            isError = error?.collectAsState()?.value != null,
            singleLine = true,
        )
        // Empty and Invalid give different messages; a null status, or no error flow at all, shows
        // nothing.
        when (error?.collectAsState()?.value) {
            ContactFormState.FormStatus.Empty -> Text("$label: required")
            ContactFormState.FormStatus.Invalid -> Text("$label: invalid")
            null -> Unit
        }
    }

    @Composable
    private fun country(tag: String, country: MutableStateFlow<Locale>) {
        val locale = country.collectAsState().value
        TextButton(onClick = { onValueSelected(tag) }) {
            // phoneUtil gets the locale's region code, "FR" for the default Locale.FRANCE, and the
            // country name follows in the device's display language.
            Text("+${phoneNumberFormatter.phoneUtil.getCountryCodeForRegion(locale.country)} ${locale.displayCountry}")
        }
    }

    @Composable
    fun renderContent() {
        val state = store.state
        Column {
            showChip(title = "Contact details", onToggle = onBack)
            contentRow(verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing)) {
                Text("E-mail")
                field("E-mail address", state.email, state.emailError, FlowEmitHandler(this@SettingsViewModel))
                Text("Téléphone")
                country("mobile", state.mobilePhoneCountry)
                field("Mobile phone", state.mobilePhone, state.mobilePhoneError, DigitsOnlyHandler(this@SettingsViewModel))
                country("landline", state.landlinePhoneCountry)
                field("Landline phone", state.landlinePhone, state.landlinePhoneError, DigitsOnlyHandler2(this@SettingsViewModel))
                Text("Adresse")
                val address = state.address.collectAsState().value
                // With street "1 rue A", no postal code and city "Paris" this reads "1 rue A,
                // Paris", since a null postal code becomes empty text.
                Text(
                    address?.let { "${it.street}, ${it.postalCode.orEmpty()} ${it.city}" } ?: "Choose an address",
                    Modifier.fillMaxWidth().clickable { onConfirm() },
                )
                if (state.addressMissing.collectAsState().value) Text("Address: required")
                // No error flow is passed, so this field is never marked in error and keeps the
                // default handler.
                field("Address complement", state.addressDetail, null)
                val error = state.error.collectAsState().value
                if (error != null) Text("Not saved: ${error.message}")
                // Saved shows only while isSubmitting is true and no error is held, so the two
                // messages never appear together.
                if (state.isSubmitting.collectAsState().value && error == null) Text("Saved")
                // resetSubmitState runs first, clearing the shown success per isSubmitting's doc,
                // then LaunchOnStart starts the save; Loading, Saving and Error all leave the
                // button disabled.
                Button(
                    onClick = { store.resetSubmitState(); LaunchOnStart(this@SettingsViewModel).invoke() },
                    enabled = state.status.collectAsState().value == ContactFormState.Status.Idle,
                    modifier = Modifier.fillMaxWidth(),
                ) { Text("Save") }
            }
        }
    }
}
