package app.home.update

import fr.galrelor.presentation.home.HomeActivity
import r6.a_2

internal class AppUpdateResultHandler(
    private val activity: HomeActivity
) : (a_2) -> Unit {
    override fun invoke(info: a_2) {
        // Starts the update without checking c or b.
        activity.startAppUpdate(info)
    }
}
