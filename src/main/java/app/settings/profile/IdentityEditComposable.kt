/*
 * Builds the identity edit screen from a back stack entry. It reads the patientFileId argument and
 * parses it to a UUID, then resolves SettingsViewModel through Koin with a parameter object kept
 * per id. Back is made to pop this navigation stack before the modal is shown.
 */
package app.settings.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.settings.SettingsViewModel
import fr.galrelor.presentation.settings.profile.ProfileFragment
import org.koin.androidx.compose.koinViewModel
import java.util.UUID

/**
 * Compose screen for editing the patient identity (Settings flow).
 */
class IdentityEditComposable(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val arguments = backStackEntry.arguments
        val patientFileId = arguments?.getString("patientFileId")
        // Throws NullPointerException when the argument is absent, and IllegalArgumentException
        // when it is not a valid UUID string.
        val parsedId = UUID.fromString(patientFileId!!)
        // Remembered per parsed id, so recompositions pass the same parameter instance until the
        // id changes.
        val action = remember(parsedId) { NavigationAction(parsedId) }
        val screenViewModel = koinViewModel<SettingsViewModel>(parameters = action)
        screenViewModel.onBack = { navController.popBackStack() }
        screenViewModel.showModal()
    }
}
