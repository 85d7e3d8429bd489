/*
 * Shows notification preferences: two switches bound to the email and SMS flows, a marketing
 * checkbox and a save button, all backed by NotificationsViewModel. onCreate starts loading the
 * preferences and begins collecting two things: outcome events, which become messages or
 * navigation, and the combined preference state, which enables or disables the controls.
 * onViewCreated binds the controls, and clicking save runs SavePreferencesJob. Both collectors in
 * onCreate touch the binding only once the fragment is started, and onCreateView has assigned the
 * binding by then.
 */
package fr.galrelor.presentation.settings.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.SettingsFormBinding
import app.logging.EventLogger
import messages.MessageTypes
import messages.showError
import messages.showMessage
import app.permission.CheckBoxBindingLambda
import app.permission.CheckBoxChangeListener
import app.permission.bind
import app.permission.setOnClick
import app.permission.setupNavigation
import fr.galrelor.legacy.design.ProgressIndicatorButton
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Notifications settings fragment - allows users to manage notification preferences.
 */
class NotificationsFragment : Fragment() {

    private lateinit var binding: SettingsFormBinding
    private val viewModel: NotificationsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Runs in the ViewModel's scope rather than the fragment's, so the fragment's lifecycle
        // does not cancel the load.
        viewModel.viewModelScope.launch {
            LoadPreferencesJob(viewModel)()
        }
        
        // launchWhenStarted suspends collection whenever the fragment is below STARTED. Each event
        // is therefore handled while the screen is visible, and an Empty outcome navigates away.
        lifecycleScope.launchWhenStarted {
            viewModel.eventFlow.collect { event ->
                when (event) {
                    is NotificationsViewModel.UpdateOutcome.FetchError -> showError(event.apiError)
                    is NotificationsViewModel.UpdateOutcome.RegisterError -> showError(event.apiError)
                    is NotificationsViewModel.UpdateOutcome.Success ->
                        showMessage(MessageTypes.MessageType.POSITIVE, 2132083791)
                    is NotificationsViewModel.UpdateOutcome.Empty ->
                        findNavController().navigate(2131427473, null, null)
                }
            }
        }
        
        // SaveEnabledCollector turns the combined state into a Boolean, and all three controls
        // follow that value.
        lifecycleScope.launchWhenStarted {
            // Enables the preference controls depending on the save state
            viewModel.combinedPreferences.collect(SaveEnabledCollector(FlowCollector<Boolean> { enabled ->
                binding.firstSwitch.isEnabled = enabled
                binding.secondSwitch.isEnabled = enabled
                binding.checkBox.isEnabled = enabled
            }))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from another screen or from the
        // background.
        EventLogger.logEvent("PreferencesDisplayed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.toolbar.setupNavigation()
        
        // The first switch is bound to the email flow and the second to the SMS flow.
        binding.firstSwitch.bind(viewModel.emailEnabled)
        binding.secondSwitch.bind(viewModel.smsEnabled)
        
        // Each combined state is mapped through toButtonState. For example, Loading shows the
        // button's progress indicator.
        binding.saveButton.observeState(viewModel.combinedPreferences.map(Companion::toButtonState))
        binding.saveButton.setOnClick(::register)
        
        binding.checkBox.run {
            val isOptedInFlow = viewModel.marketingOptIn
            // The checkbox is updated from the flow in the view's lifecycle scope, so this work
            // stops when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                CheckBoxBindingLambda(isOptedInFlow, this@run)
            }
            // The user's taps are written back to the same flow that drives the checkbox.
            setOnCheckedChangeListener(CheckBoxChangeListener(isOptedInFlow))
        }
    }

    /**
     * Logs the click first, then saves in viewModelScope so the save is not tied to the view.
     */
    private fun register() {
        EventLogger.logEvent("PreferencesClickSave")
        viewModel.viewModelScope.launch {
            SavePreferencesJob(viewModel)()
        }
    }

    companion object {
        /**
         * Unavailable and Valid both map to Idle. Only Loading shows progress.
         */
        private fun toButtonState(state: NotificationsViewModel.PreferencesState): ProgressIndicatorButton.State =
            when (state) {
                is NotificationsViewModel.PreferencesState.Unavailable -> ProgressIndicatorButton.State.Idle
                is NotificationsViewModel.PreferencesState.Loading -> ProgressIndicatorButton.State.Loading
                is NotificationsViewModel.PreferencesState.Valid -> ProgressIndicatorButton.State.Idle
            }
    }

}
