/*
 * Hides or toggles the soft keyboard for a view, doing nothing unless the view takes focus.
 */
package app.permission

import android.view.View
import android.view.inputmethod.InputMethodManager

@Deprecated("")
public fun View.hideKeyboard() {
    if (requestFocus()) {
        val systemService = context.getSystemService(InputMethodManager::class.java)
        // A null service lookup skips the call; flag 0 asks for no extra hide conditions.
        systemService?.hideSoftInputFromWindow(windowToken, 0)
    }
}

@Deprecated("")
public fun View.toggleKeyboard() {
    if (requestFocus()) {
        val systemService = context.getSystemService(InputMethodManager::class.java)
        // SHOW_FORCED, HIDE_IMPLICIT_ONLY
        systemService?.toggleSoftInput(2, 1)
    }
}
