/*
 * Shows one conversation. On creation it asks an activity-scoped view model to load it, and
 * onViewCreated wires up the message list, pull-to-refresh, the continue button and three flow
 * collectors. UI state drives the refresh spinner, toolbar title, message list, continue button
 * visibility and offer chip. Error events drive the continue button's progress state, dialogs and
 * navigation home, and the title flow is pushed into the adapter. The collectors are nested
 * classes that reach views through viewBinding, which is set in onCreateView, so they can only run
 * once a view exists.
 */
package fr.galrelor.presentation.conversation

import conversation.ConversationNavArgs
import conversation.ContinueClickListener
import conversation.DeleteDialogConfirmListener
import conversation.ErrorRetryListener
import conversation.ErrorRetryWithStateListener
import conversation.ListSubmitCallback
import conversation.RefreshListener
import analytics.Analytics
import databinding.ConversationBinding
import ui.bind
import dialogs.StatusDialog.DialogButtonType
import dialogs.showDialog
import dialogs.showError
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fr.galrelor.R
import fr.galrelor.legacy.design.ProgressIndicatorExtendedFab.State
import kotlinx.coroutines.launch
import common.NoOpClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ConversationFragment : Fragment() {

    /**
     * Scoped to the host activity, so the same instance survives this fragment being destroyed and
     * recreated, and other fragments of that activity share it.
     */
    private val viewModel by activityViewModels<ConversationViewModel>()
    private val navArgs by navArgs<ConversationNavArgs>()
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: ConversationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so a view rebuilt from the back
        // stack does not reload. A fragment recreated after a configuration change calls load
        // again on the same view model.
        viewModel.load(navArgs.conversationId)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned root to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ConversationBinding
        .inflate(inflater, container, false)
        .also { viewBinding = it }
        .root

    override fun onResume() {
        super.onResume()
        // Fires on every resume, not only the first time the screen appears.
        Analytics.track("DialogDisplayed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbarConversation.bind()
        // A new adapter is built for each view; the function reference routes a row's delete tap
        // to the confirmation dialog.
        val adapter = MessageAdapter(::onDeleteClick)
        viewBinding.messageList.adapter = adapter
        viewBinding.messageList.layoutManager = LinearLayoutManager(viewBinding.messageList.context)
        viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))
        // Only writes to the adapter, never to views, and is not paused while stopped; it collects
        // until this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.title.collect(TitleCollector(adapter))
        }
        // launchWhenStarted suspends collection while the view is below STARTED, so state changes
        // are not applied to views while stopped and are picked up again on restart.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(ConversationStateCollector(this@ConversationFragment, adapter))
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.errorEvents.collect(ErrorEventCollector(this@ConversationFragment))
        }
        viewBinding.buttonConversationContinue.setOnClickListener(ContinueClickListener(this))
    }

    // Asks for confirmation before acting on the item with the given id
    private fun onDeleteClick(id: String) {
        // Cancel uses NoOpClickListener, so it only dismisses; the id reaches
        // DeleteDialogConfirmListener only through the positive button.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.conversation_delete_dialog_title)
            .setMessage(R.string.conversation_delete_dialog_message)
            .setNegativeButton(R.string.cancel, NoOpClickListener())
            .setPositiveButton(R.string.delete, DeleteDialogConfirmListener(this, id))
            .create()
            .show()
    }

    /**
     * Turns each error event into a continue button state, a dialog or a navigation. Processing
     * puts the button into Loading. Stopped sets it back to Idle, and every branch that opens a
     * dialog also sets Idle first so the button does not keep spinning under the dialog.
     * NavigateBack leaves the button alone and goes to the home destination.
     */
    private class ErrorEventCollector(
        private val fragment: ConversationFragment
    ) : FlowCollector<ConversationViewModel.ErrorEvent> {
        override suspend fun emit(value: ConversationViewModel.ErrorEvent) {
            when (value) {
                is ConversationViewModel.ErrorEvent.Processing -> fragment.viewBinding.buttonConversationContinue.state = State.Loading
                is ConversationViewModel.ErrorEvent.Stopped -> fragment.viewBinding.buttonConversationContinue.state = State.Idle
                is ConversationViewModel.ErrorEvent.NavigateBack -> fragment.findNavController().navigate(R.id.action_conversation_to_home_global, null, null, null)
                is ConversationViewModel.ErrorEvent.RetryableErrorWithState -> {
                    fragment.viewBinding.buttonConversationContinue.state = State.Idle
                    // ErrorRetryWithStateListener is given the event value itself, so the retry
                    // can use the data that event carries.
                    showDialog(
                        fragment = fragment,
                        severity = DialogButtonType.CRITICAL,
                        message = R.string.message_post_error,
                        successButtonTextId = R.string.retry,
                        dismissButtonClickListener = ErrorRetryWithStateListener(fragment, value)
                    )
                }
                is ConversationViewModel.ErrorEvent.Info -> {
                    fragment.viewBinding.buttonConversationContinue.state = State.Idle
                    // Only the severity and message are passed here, so no retry listener is
                    // attached.
                    showDialog(
                        fragment = fragment,
                        severity = DialogButtonType.POSITIVE,
                        message = R.string.message_post_success
                    )
                }
                is ConversationViewModel.ErrorEvent.RetryableError -> {
                    fragment.viewBinding.buttonConversationContinue.state = State.Idle
                    // This retry listener gets only the fragment, unlike the stateful variant
                    // above.
                    showDialog(
                        fragment = fragment,
                        severity = DialogButtonType.CRITICAL,
                        message = R.string.error_with_retry,
                        successButtonTextId = R.string.retry,
                        dismissButtonClickListener = ErrorRetryListener(fragment)
                    )
                }
                is ConversationViewModel.ErrorEvent.Message -> {
                    fragment.viewBinding.buttonConversationContinue.state = State.Idle
                    // The text comes from the event rather than a string resource.
                    showError(fragment = fragment, errorMessage = value.message)
                }
            }
        }
    }

    /**
     * Applies each UiState to the views. Loading and Idle only toggle the refresh spinner, while
     * Loaded stops it and fills in the title, messages, continue button and offer chip.
     */
    private class ConversationStateCollector(
        private val fragment: ConversationFragment,
        private val adapter: MessageAdapter
    ) : FlowCollector<ConversationViewModel.UiState> {
        override suspend fun emit(uiState: ConversationViewModel.UiState) {
            when (uiState) {
                is ConversationViewModel.UiState.Loading -> fragment.viewBinding.swipeRefresh.isRefreshing = true
                is ConversationViewModel.UiState.Idle -> fragment.viewBinding.swipeRefresh.isRefreshing = false
                is ConversationViewModel.UiState.Loaded -> {
                    fragment.viewBinding.swipeRefresh.isRefreshing = false
                    val conversation = uiState.conversation
                    fragment.viewBinding.toolbarConversation.title = conversation.subject
                    // The commit callback runs once the adapter has applied the new list,
                    // receiving the fragment and 0.
                    adapter.submitList(conversation.messages, ListSubmitCallback(fragment, 0))
                    // GONE rather than INVISIBLE, so a closed conversation gives up the button's
                    // space in the layout.
                    fragment.viewBinding.buttonConversationContinue.visibility = if (conversation.isClosed) View.GONE else View.VISIBLE
                    // With a null label the chip is hidden.
                    uiState.conversation.offerLabel?.let {
                        fragment.viewBinding.chipConversationOffer.text = it
                        fragment.viewBinding.chipConversationOffer.visibility = View.VISIBLE
                    } ?: run {
                        fragment.viewBinding.chipConversationOffer.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Stores each emitted title on the adapter, collecting for as long as the view lives.
     */
    private class TitleCollector(
        private val adapter: MessageAdapter
    ) : FlowCollector<String> {
        override suspend fun emit(title: String) {
            adapter.conversationTitle = title
        }
    }
}
