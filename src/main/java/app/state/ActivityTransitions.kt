/*
 * Applies the activity's transition. On UPSIDE_DOWN_CAKE and newer it delegates to
 * TextAndActivityHelper; on older versions it overrides the pending transition with the enter and
 * exit animations.
 */
package app.state

import android.app.Activity
import android.os.Build
import fr.galrelor.R

internal fun Activity.disableTransition() {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        TextAndActivityHelper.applyActivityTransition(this)
    } else {
        overridePendingTransition(R.anim.ui_transition_enter, R.anim.ui_transition_exit)
    }
}
