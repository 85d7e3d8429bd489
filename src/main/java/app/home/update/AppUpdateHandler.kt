package app.home.update

import fr.galrelor.presentation.home.HomeActivity
import r6.a_2
import r6.r_2

internal class AppUpdateHandler(
    private val activity: HomeActivity
) : (a_2) -> Unit {
    override fun invoke(info: a_2) {
        // Acts only when c is exactly 5 or b is over 15. A null b counts as 0.
        val highPriority = info.c == 5
        val stalenessDays = info.b ?: 0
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
            // The update starts only when info.a returns non-null for r_2(). Otherwise nothing
            // happens.
            info.a(r_2())?.let {
                activity.startAppUpdate(info)
            }
        }
    }
}
