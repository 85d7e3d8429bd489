/*
 * Lets the user attach one identity document and confirm it as a prerequisite step. A
 * fragment-scoped view model owns the attachment and the save. Its uiState flow drives the confirm
 * button's state, the attachment list and whether the add-attachment button shows. Its one-shot
 * events drive errors and navigation. On success, an activity-scoped view model shared across the
 * prerequisite screens is updated before moving on. Camera results come back through a fragment
 * result listener registered before any view exists.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import consultation.AttachmentClickHandler
import consultation.AttachmentDeleteHandler
import consultation.CameraResultListener
import app.prerequisites.PrerequisitesViewModel
import databinding.PrerequisitesIdentityValidationBinding
import messages.MessageTypes.MessageType
import messages.showError
import messages.showMessage
import app.permission.setOnClick
import app.permission.setupNavigation
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorButton
import fr.galrelor.presentation.attachment.AttachmentAdapter
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesIdentityValidationViewModel.Event
import fr.galrelor.presentation.ixdano.prerequisites.PrerequisitesIdentityValidationViewModel.UiState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class PrerequisitesIdentityValidationFragment : Fragment() {

    private lateinit var binding: PrerequisitesIdentityValidationBinding
    /**
     * Scoped to this fragment, so the attachment and loading state go away when the fragment is
     * removed.
     */
    internal val viewModel by viewModels<PrerequisitesIdentityValidationViewModel>()
    /**
     * Scoped to the activity, so a flag set here is still there on the next prerequisite screen.
     */
    private val sharedViewModel: PrerequisitesViewModel by activityViewModels()
    /**
     * Built once per fragment instance and rebound to each new view in onViewCreated.
     */
    private val attachmentAdapter = AttachmentAdapter(
        onExpand = AttachmentClickHandler(this),
        onDelete = AttachmentDeleteHandler(this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the listener outlives
        // view recreation and still receives the camera result after returning from the camera
        // screen.
        setFragmentResultListener(
            requestKey = "CAMERA_FRAGMENT_REQUEST_KEY",
            listener =  CameraResultListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Replaced on every view creation, so the binding always points at the current view.
        binding = PrerequisitesIdentityValidationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarPrerequisitesIdentityValidation.setupNavigation()

        binding.attachmentList.adapter = attachmentAdapter
        binding.buttonPrerequisitesIdentityValidationAttachment.setOnClickListener(
            Navigation.createNavigateOnClickListener((ActionOnlyNavDirections(R.id.attachment_button)))
        )

        // Maps each UI state to a button state: Empty disables confirm, Loading shows progress,
        // and both WithAttachment and Ready enable it.
        viewModel.uiState.map {
            when(it) {
                is UiState.Empty -> ProgressIndicatorButton.State.Disabled
                is UiState.Loading -> ProgressIndicatorButton.State.Loading
                is UiState.WithAttachment -> ProgressIndicatorButton.State.Enabled
                is UiState.Ready -> ProgressIndicatorButton.State.Enabled
            }
        }.let { binding.buttonPrerequisitesIdentityValidationConfirm.observeState(it) }

        binding.buttonPrerequisitesIdentityValidationConfirm.setOnClick(viewModel::save)

        // Collection is tied to the view lifecycle, so it stops before the binding's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events.collect {
                when(it) {
                    is Event.Error -> showError(it.error)
                    Event.NavigateToIxdaNo -> findNavController().navigate(R.id.new_consultation_fragment, null, null, null)
                    // The document is sent: the activity-scoped shared state counts the identity
                    // as done and picks the next missing prerequisite.
                    Event.Validated -> {
                        sharedViewModel.state.value = sharedViewModel.state.value.copy(hasValidatedIdentity = true)
                        // This runs after the flag is set, so the next destination is computed
                        // from state that already counts the identity as done.
                        findNavController().navigate(sharedViewModel.getStatusMessage())
                    }

                    Event.CriticalError -> showMessage(MessageType.CRITICAL, R.string.dialog_critical_error_title)
                }
            }
        }
        // Only Empty and WithAttachment change the list; Ready and Loading keep the current items
        // and just hide the add button.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                when(uiState) {
                    is UiState.Ready -> {
                        binding.buttonPrerequisitesIdentityValidationAttachment.visibility = View.GONE
                    }
                    is UiState.Loading -> {
                        binding.buttonPrerequisitesIdentityValidationAttachment.visibility = View.GONE
                    }
                    is UiState.Empty -> {
                        // Clears any previously shown attachment, so a removed document does not
                        // stay on screen.
                        attachmentAdapter.submitList(emptyList())
                        binding.buttonPrerequisitesIdentityValidationAttachment.visibility = View.VISIBLE
                    }
                    is UiState.WithAttachment -> {
                        // The list holds at most one attachment, and while it shows, the add
                        // button stays hidden.
                        attachmentAdapter.submitList(listOf(uiState.attachment))
                        binding.buttonPrerequisitesIdentityValidationAttachment.visibility = View.GONE
                    }
                }
            }
        }
    }

    companion object {
    }
}
