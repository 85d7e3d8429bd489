package app.home.update

import fr.galrelor.presentation.home.HomeActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

internal class AppUpdateHandler(
    private val activity: HomeActivity
) : (AppUpdateInfo) -> Unit {
    override fun invoke(info: AppUpdateInfo) {
        // Acts only when the priority is exactly 5 or the staleness is over 15 days. A null
        // staleness counts as 0.
        val highPriority = info.updatePriority() == 5
        val stalenessDays = info.clientVersionStalenessDays() ?: 0
        if (highPriority || stalenessDays > 15) {
            // Required-property check of the update options; both flags are always set
            val setFlags = (0 or 1 or 2).toByte()
            if (setFlags.toInt() != 3) {
                val missing = StringBuilder()
                if ((setFlags.toInt() and 1) == 0) {
                    missing.append(" appUpdateType")
                }
                if ((setFlags.toInt() and 2) == 0) {
                    missing.append(" allowAssetPackDeletion")
                }
                throw IllegalStateException("Missing required properties:" + missing.toString())
            }
            // The update starts only when an immediate update is allowed. Otherwise nothing
            // happens.
            if (info.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
                activity.startAppUpdate(info)
            }
        }
    }
}
