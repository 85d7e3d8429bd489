/*
 * Renders the contact detail destination of the NavHost. On each composition it reads a tag and a
 * country from the saved state of the current back-stack entry, and address data held by the
 * fragment. It copies these into the SettingsViewModel store, wires the back, confirm and
 * country-picker callbacks, and then renders.
 */
package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.FragmentConfirmAction
import androidx.navigation.fragment.findNavController
import fr.galrelor.presentation.settings.contact.ContactFragment
import java.util.Locale
import org.koin.androidx.compose.koinViewModel

/**
 * Contact detail destination of the NavHost.
 *
 * It applies the country and address results to the view model before rendering it.
 */
class ContactDetailScreen(
    private val fragment: ContactFragment,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        val data = fragment.mutableState.value

        val viewModel = koinViewModel<SettingsViewModel>()

        // The country picker writes the tag and country into this entry, which is its previous
        // entry, just before it pops back to it.
        val navBackStackEntry =
            navController.currentBackStackEntry

        val tag =
            navBackStackEntry?.savedStateHandle
                ?.get<String>("tag")

        val country =
            navBackStackEntry?.savedStateHandle
                ?.get<Locale>("country")

        if (country != null) {
            viewModel.store.run {
                // Only the "mobile" and "landline" tags route the country into the store; any
                // other tag, or a null tag, leaves the store unchanged.
                when (tag) {
                    "mobile" -> {
                        state.mobilePhoneError.value = null
                        state.mobilePhoneCountry.value = country
                    }
                    "landline" -> {
                        state.landlinePhoneError.value = null
                        state.landlinePhoneCountry.value = country
                    }
                }
            }
        }

        // Takes the first two components of the fragment's value; addressSelected is reset to
        // false after the copy, and a null value skips all three updates.
        data?.let { (address, addressComplementary) ->
            viewModel.store.state.run {
                this.address.value = address
                this.addressDetail.value = addressComplementary
                addressSelected.value = false
            }
        }

        // remember keeps one callback instance across recompositions and creates a new one only
        // when the fragment or the controller changes.
        viewModel.run {
            // back to the settings (FragmentDeferredActions, whose other branches name classes that exist nowhere, stays out)
            onBack = remember(fragment) { { fragment.findNavController().navigateUp(); Unit } }
            onConfirm = remember(fragment) { FragmentConfirmAction(fragment, 1) }
            // Picking for a field opens a route such as "CountryPicker?tag=mobile".
            onValueSelected = remember(navController) { CountryPickerNavigator(navController) }
        }

        viewModel.renderContent()
    }
}
