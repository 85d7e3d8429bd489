/*
 * While enabled, this callback takes back presses and does nothing, so the default back handling
 * is not reached.
 */
package ui.support

import androidx.activity.OnBackPressedCallback

class NoOpBackCallback(enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
