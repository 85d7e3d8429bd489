/*
 * Shows the reply composer for an open conversation, backed by a ReplyViewModel shared at activity
 * scope. onCreate ties the reply to the conversation id and listens for camera results.
 * onViewCreated binds the toolbar actions, the attachment strip and the reply field to the view
 * model. From then on, the send item's enabled state follows canSend, and the strip redraws each
 * time the attachments flow changes, including after AttachmentRemover writes back into that flow.
 */
package fr.galrelor.presentation.conversation.legacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import app.permission.BindingRegistry
import app.permission.bindTextFlow
import app.permission.hideKeyboard
import app.permission.setupNavigation
import app.permission.toggleKeyboard
import fr.galrelor.R
import fr.galrelor.presentation.attachment.AttachmentAdapter
import kotlinx.coroutines.launch
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.google.android.material.transition.MaterialContainerTransform
import fr.galrelor.presentation.attachment.AttachmentCloseupFragment
import app.conversation2.AttachmentResultListener
import app.conversation2.FeedbackAction
import app.conversation2.SendClickHandler

class ContinueFragment : Fragment() {
    /**
     * The view model is scoped to the activity, so the reply text and attachments outlive this
     * fragment and are shared with other fragments of that activity.
     */
    val viewModel by activityViewModels<ReplyViewModel>()

    /** The open conversation, shared by the chat that opened this screen. */
    private val conversationViewModel by activityViewModels<ConversationViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reply goes to the conversation the chat set.
        viewModel.counter = conversationViewModel.conversationId

        // AttachmentResultListener handles results that are sent under this key.
        setFragmentResultListener(
            "CAMERA_FRAGMENT_REQUEST_KEY",
            AttachmentResultListener(this)
        )

        // Enter and return use the same container transform, drawn over the nav host and lasting
        // 300 ms.
        sharedElementEnterTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            interpolator = FastOutSlowInInterpolator()
            scrimColor = -1
            fadeMode = 1
            duration = 300L
        }
        sharedElementReturnTransition = MaterialContainerTransform().apply {
            drawingViewId = R.id.nav_host_fragment
            interpolator = FastOutSlowInInterpolator()
            scrimColor = -1
            fadeMode = 1
            duration = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(
        R.layout.conversation_reply_details,
        container,
        false,
    )

    /**
     * Hiding the keyboard before the stop means it does not stay open once the screen leaves view.
     */
    override fun onStop() {
        view?.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topAppBar = view.requireViewById<MaterialToolbar>(R.id.topAppBar)
        topAppBar.setupNavigation()
        topAppBar.inflateMenu(R.menu.reply_details_toolbar_menu)

        // Each binding pairs a menu item id with the action that runs when that item is tapped.
        val registry = BindingRegistry().apply {
            bindings.add(
                BindingRegistry.Binding(
                    R.id.sendMenu,
                    SendClickHandler(view, this@ContinueFragment)
                )
            )
            bindings.add(
                BindingRegistry.Binding(
                    R.id.feedbackMenu,
                    FeedbackAction(this@ContinueFragment, 0)
                )
            )
        }
        // Runs every binding whose id matches the tapped item and counts the click as handled only
        // if one matched. Tapping sendMenu finds one binding, runs SendClickHandler and returns
        // true.
        topAppBar.setOnMenuItemClickListener { item -> registry.bindings.filter { it.id == item.itemId }.onEach { it.block() }.isNotEmpty() }

        // Tapping an attachment opens its close-up in a child fragment. Removing one edits
        // viewModel.attachments, and the collector below then redraws the list.
        val attachmentAdapter = AttachmentAdapter(
            { AttachmentCloseupFragment.show(childFragmentManager, it) },
            AttachmentRemover(viewModel.attachments)
        )

        view.requireViewById<RecyclerView>(R.id.attachments).apply {
            adapter = attachmentAdapter
            setHasFixedSize(true)
        }

        view.requireViewById<EditText>(R.id.reply).apply {
            toggleKeyboard()
            bindTextFlow(viewModel.replyText)
        }

        // The address is read once, when the view is created. Any state other than Ready puts an
        // empty string into the label.
        val isReady = viewModel.drAddress.value is ReplyViewModel.AddressState.Ready
        val formattedDrAddress =
            getString(R.string.conversation_composer_dr_address, if (isReady) (viewModel.drAddress.value as ReplyViewModel.AddressState.Ready).address else "")
        view.requireViewById<TextView>(R.id.drAddress).text = formattedDrAddress

        // The collection runs in the view's lifecycle scope, so it ends when the view is destroyed
        // and never touches the toolbar menu after that.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canSend
                .collect {
                    topAppBar.menu.findItem(R.id.sendMenu).isEnabled = it
                }
        }

        // The collector is suspended while the view is stopped, and toList gives the adapter its
        // own list.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.attachments.collect {
                attachmentAdapter.submitList(
                    it.toList()
                )
            }
        }
    }
}
