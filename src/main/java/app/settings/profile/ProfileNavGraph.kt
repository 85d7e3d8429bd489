/*
 * Registers six profile settings routes on a NavGraphBuilder. Each destination creates a fresh
 * screen wrapper from the shared fragment and controller, then invokes it with its back stack
 * entry.
 */
package app.settings.profile

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import fr.galrelor.presentation.settings.profile.ProfileFragment

/**
 * Nav graph of the profile settings screens.
 */
class ProfileNavGraph(
    private val fragment: ProfileFragment,
    private val navController: NavHostController,
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        with(builder) {
            composable(route = "settingsProfile") { backStackEntry ->
                ProfileScreenComposable(fragment, navController)(backStackEntry)
            }
            composable(route = "settingsIdentityEdit/{patientFileId}") { backStackEntry ->
                IdentityEditComposable(fragment, navController)(backStackEntry)
            }
            // A path placeholder becomes a string argument of the entry: the route
            // settingsInsDetail/42 gives patientId "42", which the screen reads with getString.
            composable(route = "settingsInsDetail/{patientId}") { backStackEntry ->
                InsDetailComposable(fragment, navController)(backStackEntry)
            }
            composable(route = "settingsInsEdit/{patientId}") { backStackEntry ->
                InsEditComposable(fragment, navController)(backStackEntry)
            }
            composable(route = "settingsInsDocument/{patientFileId}") { backStackEntry ->
                InsDocumentComposable(fragment, navController)(backStackEntry)
            }
            // Takes no path argument; ProfileScreenComposable instead reads an SSN edit result
            // from its own entry's saved state under settingsSsnEditSaved.
            composable(route = "settingsSsnEdit") { backStackEntry ->
                SsnEditComposable(fragment, navController)(backStackEntry)
            }
        }
    }
}
