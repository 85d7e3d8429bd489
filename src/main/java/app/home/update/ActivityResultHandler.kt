/*
 * Handles an activity result by finishing the home activity and removing its task whenever the
 * result code is anything other than RESULT_OK, cancellation included.
 */
package app.home.update

import android.app.Activity
import fr.galrelor.presentation.home.HomeActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultHandler(
    private val activity: HomeActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            activity.finishAndRemoveTask()
        }
    }
}
