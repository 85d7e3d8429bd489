/*
 * Handles one callback in two ways chosen by kind, casting the captured object and the argument to
 * the types its branch needs, so a mismatch throws ClassCastException. Each call returns Unit.
 */
package app.family

import android.net.Uri
import app.compose.CounterHolder
import ui.support.ExternalLinkOpener
import fr.galrelor.presentation.home.settings.SettingsFragment

// kind 0 opens a link from the settings screen, anything else publishes the switch state.
class SettingsSwitchHandler(
    private val captured: Any,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val uri = p0 as Uri
                val context = (captured as SettingsFragment).requireContext()
                ExternalLinkOpener.open(context, uri)
            }
            else -> {
                // A non-Boolean argument fails here, before the state is touched.
                val checked = p0 as Boolean
                (captured as CounterHolder).state.value = checked
            }
        }
        return Unit
    }
}
