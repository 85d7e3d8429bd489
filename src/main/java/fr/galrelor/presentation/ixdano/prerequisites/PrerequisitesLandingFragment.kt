/*
 * Shows the prerequisites landing screen and lets the user continue once
 * ConversationPrerequisitesViewModel reports loaded prerequisites. Creating the fragment starts
 * the check. Once the view exists, one collector enables the action button from the state flow,
 * and another turns one-off results into navigation, messages or a fragment result. Tapping the
 * button reads the current state and, if it is loaded, copies it into the shared
 * PrerequisitesViewModel before navigating.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import app.prerequisites.PrerequisitesViewModel
import app.binding.ToolbarActionButtonBinding
import app.permission.setOnClick
import app.permission.setupNavigation
import fr.galrelor.R
import app.logging.EventLogger
import messages.MessageTypes.MessageType
import messages.showError
import messages.showMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class PrerequisitesLandingFragment : Fragment() {

    /**
     * Activity-scoped, so the value written here on continue stays readable by other fragments of
     * the same activity.
     */
    val sharedViewModel: PrerequisitesViewModel by activityViewModels()
    private val viewModel: ConversationPrerequisitesViewModel by activityViewModels()

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarActionButtonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        // Runs in the activity-scoped view model's own scope, so the check is not cancelled with
        // this fragment, and it starts again for each new fragment instance.
        viewModel.viewModelScope.launch {
            viewModel.checkPrerequisites()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ToolbarActionButtonBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back to this screen logs the event again.
        EventLogger.logEvent("CreateRequiredInfoDisplayed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupNavigation()

        with(binding) {
            actionButton.setOnClick {
                // The fragment's scope is cancelled only when the fragment is destroyed, not when
                // its view is.
                lifecycleScope.launch {
                    ValidPrerequisitesCollector()
                }
            }
        }

        // View-lifecycle scope: both collectors stop when the view is destroyed and restart on the
        // next onViewCreated, so they never write to a binding whose view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.prerequisitesFlow.collect(ButtonStateObserver(this@PrerequisitesLandingFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effects.collect(UiEventObserver(this@PrerequisitesLandingFragment))
        }
    }

    /**
     * first() takes a single value and stops collecting, so the tap acts on the current state
     * only; any non-loaded state makes it do nothing.
     */
    private suspend fun ValidPrerequisitesCollector() {
        val prerequisites = viewModel.prerequisitesFlow.first()

        when (prerequisites) {
            is ConversationPrerequisitesViewModel.PrerequisitesState.LoadedState -> {
                // Hand the loaded prerequisites over to the shared view model before moving on
                sharedViewModel.state.value = prerequisites.prerequisites
                // Called after the state write, and its result is used directly as the navigation
                // target.
                val statusMsg = sharedViewModel.getStatusMessage()
                findNavController().navigate(statusMsg)
            }
            else -> {}
        }
    }

    private class UiEventObserver(private val fragment: PrerequisitesLandingFragment) :
        FlowCollector<ConversationPrerequisitesViewModel.PrerequisitesResult> {
        override suspend fun emit(value: ConversationPrerequisitesViewModel.PrerequisitesResult) {
            when (value) {
                is ConversationPrerequisitesViewModel.PrerequisitesResult.UnavailableResult -> {
                    // Sets done = true under the "Prerequisites" key before this screen leaves the
                    // back stack.
                    fragment.setFragmentResult("Prerequisites", bundleOf("done" to true))
                    // Inclusive pop: removes new_conversation_fragment as well as every
                    // destination above it.
                    fragment.findNavController()
                        .popBackStack(R.id.new_conversation_fragment, true)
                }

                is ConversationPrerequisitesViewModel.PrerequisitesResult.EmptyResult -> {
                    fragment.showMessage(MessageType.CRITICAL, R.string.error)
                }

                is ConversationPrerequisitesViewModel.PrerequisitesResult.ErrorResult -> {
                    fragment.showError(value.message)
                }

                is ConversationPrerequisitesViewModel.PrerequisitesResult.LoadingResult -> {
                    // Each loading result navigates to the progress dialog destination again.
                    fragment.findNavController().navigate(R.id.progress_dialog)
                }
            }
        }
    }

    private class ButtonStateObserver(private val fragment: PrerequisitesLandingFragment) :
        FlowCollector<ConversationPrerequisitesViewModel.PrerequisitesState> {
        override suspend fun emit(value: ConversationPrerequisitesViewModel.PrerequisitesState) {
            when (value) {
                is ConversationPrerequisitesViewModel.PrerequisitesState.EmptyState -> {
                    // An empty state disables the button, and the click handler also ignores any
                    // state that is not loaded.
                    fragment.binding.actionButton.isEnabled = false
                }

                is ConversationPrerequisitesViewModel.PrerequisitesState.LoadedState -> {
                    // Only a loaded state enables the button, and states not matched here leave it
                    // as it was.
                    fragment.binding.actionButton.isEnabled = true
                }
            }
        }
    }
}
