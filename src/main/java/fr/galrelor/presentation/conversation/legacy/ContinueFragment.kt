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
import extensions.BindingMenuItemClickListener
import app.permission.BindingRegistry
import extensions.bindTextFlow
import extensions.hideKeyboard
import extensions.setupNavigation
import extensions.toggleKeyboard
import fr.galrelor.R
import fr.galrelor.presentation.attachment.AttachmentAdapter
import kotlinx.coroutines.launch
import q6.i_2
import app.conversation2.AttachmentResultListener
import app.conversation2.FeedbackAction
import app.conversation2.FragmentActionFunction
import app.conversation2.SendClickHandler

class ContinueFragment : Fragment() {
    /**
     * activityViewModels shares this ReplyViewModel across the activity, so the reply text and
     * attachments outlive this fragment.
     */
    val viewModel by activityViewModels<ReplyViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate so a camera result delivered while the view is being recreated
        // still reaches this fragment.
        setFragmentResultListener(
            "CAMERA_FRAGMENT_REQUEST_KEY",
            AttachmentResultListener(this)
        )

        // The enter and return transitions use identical settings, so both directions animate the
        // same way.
        sharedElementEnterTransition = i_2().apply {
            F = R.id.nav_host_fragment
            d = L2.b_2()
            I = -1
            K = 1
            c = 300L
        }
        sharedElementReturnTransition = i_2().apply {
            F = R.id.nav_host_fragment
            d = L2.b_2()
            I = -1
            K = 1
            c = 300L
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
     * The keyboard is hidden before super.onStop, while the view is still attached.
     */
    override fun onStop() {
        view?.hideKeyboard()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topAppBar = view.findViewById<MaterialToolbar>(R.id.topAppBar)
        topAppBar.setupNavigation()
        topAppBar.inflateMenu(R.menu.reply_details_toolbar_menu)

        // Each binding links a menu item id to its handler, and the click listener dispatches by
        // that id.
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
        topAppBar.setOnMenuItemClickListener(BindingMenuItemClickListener(registry))

        val attachmentAdapter = AttachmentAdapter(
            FragmentActionFunction(this, 0),
            AttachmentRemover(viewModel.attachments)
        )

        view.findViewById<RecyclerView>(R.id.attachments).apply {
            adapter = attachmentAdapter
            // The RecyclerView's size does not change with the number of attachments.
            setHasFixedSize(true)
        }

        view.findViewById<EditText>(R.id.reply).apply {
            toggleKeyboard()
            bindTextFlow(viewModel.replyText)
        }

        val isReady = viewModel.drAddress.value is ReplyViewModel.AddressState.Ready
        val formattedDrAddress =
            getString(R.string.conversation_composer_dr_address, "")
        view.findViewById<TextView>(R.id.drAddress).text = formattedDrAddress

        // Collecting in the view lifecycle scope stops when the view is destroyed, so an old
        // toolbar is never updated.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canSend
                .collect {
                    // Send stays disabled until canSend emits true.
                    topAppBar.menu.findItem(R.id.sendMenu).isEnabled = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.attachments.collect {
                attachmentAdapter.submitList(
                    it.toList()
                )
            }
        }
    }
}
