package app.home.update

import android.app.Activity
import fr.galrelor.presentation.home.HomeActivity
import g.a_2
import g.b_2

internal class ActivityResultHandler(
    private val activity: HomeActivity
) : b_2<a_2> {
    override fun a(result: a_2) {
        // Any result other than RESULT_OK, including a cancel, closes the activity and removes its
        // task.
        if (result.a != Activity.RESULT_OK) {
            activity.finishAndRemoveTask()
        }
    }
}
