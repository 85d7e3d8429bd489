/*
 * Lets the user write a follow-up message in an existing conversation, attach files from the
 * camera or a file chooser, and send it. The fragment keeps no state of its own: the message text,
 * attachments, send permission and conversation subject all come from the activity-scoped
 * ConversationViewModel. Camera results come back as a fragment result holding a URI string, which
 * is added as an attachment. Two flows from the view model drive the UI: one enables or disables
 * the toolbar's send item, the other re-renders the attachment list.
 */
package fr.galrelor.presentation.conversation

import android.net.Uri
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
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import fr.galrelor.R
import fr.galrelor.presentation.attachment.AttachmentAdapter
import fr.galrelor.presentation.attachment.remove
import kotlinx.coroutines.launch
import ui.bind
import ui.closeKeyboard
import ui.menuItemClickListener
import ui.setUpNavigation
import ui.showKeyboard

class ContinueFragment : Fragment() {

    /**
     * Scoped to the activity, so the camera and file-chooser screens reached from here work on the
     * same message and attachments.
     */
    private val viewModel: ConversationViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate, so the result is received even though this fragment's view is
        // not shown while the camera screen is open; a result with no URI string is ignored.
        setFragmentResultListener("CAMERA_FRAGMENT_REQUEST_KEY") { _, result ->
            val filename = result.getString(CameraFragment.RESULT_KEY_URI) ?: return@setFragmentResultListener
            viewModel.addCameraAttachment(Uri.parse(filename))
        }
        // The enter and return transitions are built with identical settings.
        sharedElementEnterTransition = J5.i_2().apply {
            J = R.id.main_nav_host_fragment
            o = I2.b_2()
            M = -1
            O = 1
            n_3 = 300L
        }
        sharedElementReturnTransition = J5.i_2().apply {
            J = R.id.main_nav_host_fragment
            o = I2.b_2()
            M = -1
            O = 1
            n_3 = 300L
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_conversation_continue, container, false)
    }

    /**
     * Hides the keyboard that onViewCreated opens once the screen is no longer visible.
     */
    override fun onStop() {
        view?.closeKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val messageInputLayout = view.findViewById<EditText>(R.id.message_input_layout)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)
        val subtitle = view.findViewById<TextView>(R.id.subtitle)

        toolbar.setUpNavigation()
        toolbar.inflateMenu(R.menu.fragment_conversation_continue)

        // The attachment item opens a picker dialog whose two options navigate to the camera or
        // the file chooser. Whatever they return reaches this screen through the shared view
        // model.
        val toolbarMenuItemClickListener = menuItemClickListener {
            click(R.id.action_send) {
                viewModel.continueConversation()
            }
            click(R.id.action_add_attachment) {
                NewMessageAttachmentPicker()
                    .addCameraOption { findNavController().navigate(R.id.camera_fragment) }
                    .addFileOption { findNavController().navigate(R.id.choose_attachment_fragment) }
                    .show(childFragmentManager, "NewMessageAttachmentPicker")
            }
        }

        toolbar.setOnMenuItemClickListener(toolbarMenuItemClickListener)

        // The first callback opens the tapped attachment; the second passes it to remove on the
        // view model's attachment collection.
        val adapter = AttachmentAdapter(
            { attachment -> viewModel.openAttachment(attachment) },
            viewModel.conversationAttachments::remove
        )
        view.findViewById<RecyclerView>(R.id.attachments).adapter = adapter
        view.findViewById<RecyclerView>(R.id.attachments).setHasFixedSize(true)

        messageInputLayout.showKeyboard()

        // The subject is read once, not observed. If the conversation is not in the Loaded state,
        // the subtitle is formatted with an empty string.
        subtitle.text =
            viewModel.conversationLiveData.value.let { (it as? ConversationViewModel.ConversationState.Loaded)?.data?.subject }
                .orEmpty()
                .let { getString(R.string.new_message_screen_dialog_subtitle, it) }

        messageInputLayout.bind(viewModel.messageProperty)

        // Collected for the view's lifecycle, so the send item follows canSend for as long as the
        // view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canSend.collect { canSend ->
                toolbar.menu.findItem(R.id.action_send).isEnabled = canSend
            }
        }

        // toList copies each emitted collection, so the adapter never holds the instance emitted
        // by the flow.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.conversationAttachments.collect { list ->
                adapter.submitList(list.toList())
            }
        }
    }
}
