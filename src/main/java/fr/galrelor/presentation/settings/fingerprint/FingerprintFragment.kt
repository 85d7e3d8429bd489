/*
 * Shows a settings screen with one switch that reflects and changes whether the current session
 * uses biometric sign-in. onCreateView inflates the layout. onViewCreated then ties the toolbar to
 * navigation, reads the session, sets the switch and hands later changes to
 * BiometricToggleListener.
 */
package fr.galrelor.presentation.settings.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.SwitchSettingsBinding
import app.session.SessionStore
import androidx.navigation.ui.NavigationUI
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Fragment for enabling/disabling biometric (fingerprint) authentication.
 */
class FingerprintFragment : Fragment(), KoinComponent {

    private lateinit var binding: SwitchSettingsBinding
    /**
     * Resolved through Koin when the fragment is constructed, before any view exists.
     */
    private val sessionManager: SessionStore = get()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SwitchSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        NavigationUI.setupWithNavController(binding.toolbar, findNavController())
        
        // Throws IllegalStateException with this message when no session is stored, so the screen
        // cannot open without one.
        val session = checkNotNull(sessionManager.getSession()) { "User must have session" }
        
        // The switch is set before the listener is attached, so this initial value does not
        // trigger BiometricToggleListener.
        binding.switchControl.isChecked = session.useBiometric
        // The listener gets this fragment and the session object read above.
        binding.switchControl.setOnCheckedChangeListener(BiometricToggleListener(this, session))
    }
}
