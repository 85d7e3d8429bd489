package app.forms

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import fr.galrelor.presentation.settings.contact.ContactFragment

/**
 * Defines the composables of the contact screens to be added to the NavHost.
 */
class ContactNavGraph(
    private val fragment: ContactFragment,
    private val navController: NavHostController
) : Function1<NavGraphBuilder, Unit> {

    /**
     * These routes must match the strings navigators build. The tag in "CountryPicker?tag={tag}"
     * is an optional query argument that is handed back on return.
     */
    override fun invoke(builder: NavGraphBuilder) {
        // 1. ContactDetail Route
        builder.composable(
            route = "ContactDetail"
        ) {
            // Composable wrapper for ContactDetailScreen
            ContactDetailScreen(fragment, navController).invoke(it)
        }

        // 2. CountryPicker Route
        builder.composable(
            route = "CountryPicker?tag={tag}"
        ) {
            // Composable wrapper for CountryPickerScreen
            CountryPickerScreen(fragment, navController).invoke(it)
        }
    }
}
