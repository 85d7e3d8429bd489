package app.home.update

import fr.galrelor.presentation.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo

internal class AppUpdateResultHandler(
    private val activity: HomeActivity
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Starts the update without checking priority or staleness.
        activity.startAppUpdate(info)
    }
}
