/*
 * Runs on each navigation destination change. It shows the home activity's bottom navigation bar
 * only for the home, dialog list and settings destinations. Everywhere else it hides the bar with
 * GONE, so the bar takes no layout space. For those same three destinations it also logs a navbar
 * click event.
 */
package app.home.update

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import android.os.Bundle
import android.view.View
import app.logging.EventLogger
import fr.galrelor.R
import fr.galrelor.presentation.home.HomeActivity

internal class NavigationBarVisibilityListener(
    private val activity: HomeActivity
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        val destinationId = destination.id
        activity.binding.bottomNavigation.visibility =
            if (destinationId == R.id.navigation_home ||
                destinationId == R.id.navigation_dialoglist ||
                destinationId == R.id.navigation_settings
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        val eventName = when (destinationId) {
            R.id.navigation_home -> "NavbarClickHome"
            R.id.navigation_dialoglist -> "NavbarClickDialogList"
            R.id.navigation_settings -> "NavbarClickSettings"
            else -> null
        }
        // The event is logged on any arrival at these destinations, whatever caused the
        // navigation, because the listener sees every change.
        eventName?.let { EventLogger.logEvent(it) }
    }
}
