package fr.galrelor.presentation.settings.fingerprint

import android.widget.CompoundButton
import app.session.Session
import app.session.SessionStore
import org.koin.core.component.get

/** Stores the biometric login choice in the session as the switch changes. */
class BiometricToggleListener(
    private val fragment: FingerprintFragment,
    private val session: Session,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.get<SessionStore>().saveSession(session.copy(useBiometric = isChecked))
    }
}
