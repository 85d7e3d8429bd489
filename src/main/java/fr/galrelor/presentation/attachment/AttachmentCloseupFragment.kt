/*
 * Shows one supported attachment in a full-screen dialog. The companion's show() stores the
 * attachment in the arguments under "attachment", which onViewCreated reads back. onCreateView
 * builds the binding by hand, looking up each required child and throwing if one is absent.
 * onViewCreated then hands the attachment and the binding's image view to render and wires the
 * button to CloseClickListener, so the binding must be set in onCreateView before that runs.
 */
package fr.galrelor.presentation.attachment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.binding.IconRowBinding
import fr.galrelor.R
import camera.CloseClickListener
import app.log.Logger2

class AttachmentCloseupFragment : DialogFragment() {

    internal lateinit var binding: IconRowBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is set here in onCreate because a DialogFragment style has to be chosen
        // before its dialog is created.
        setStyle(STYLE_NORMAL, R.style.StyleX_ViewCloseupDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.icon_row, container, false)
        // missingId always holds the id being checked, so the exception below names the lookup
        // that failed; for example, a layout without the action button reports action_button.
        var missingId = R.id.action_button
        val actionButton = ViewBindings.findChildViewById<ImageButton>(view, missingId)
        if (actionButton != null) {
            // Required by the layout, but not kept in the binding
            missingId = 2131427862
            // This child is only checked for presence; it is not stored in IconRowBinding.
            if (ViewBindings.findChildViewById<View>(view, missingId) != null) {
                missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<ImageView>(view, missingId)
                if (icon != null) {
                    val root = view as ConstraintLayout
                    binding = IconRowBinding(root, actionButton, icon)
                    return root
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val attachment = arguments?.getParcelable<Attachment.Supported>("attachment")
        // Without the argument, the image stays empty, but the close button is still wired below.
        if (attachment == null) {
            Logger2.forest.warn("No argument, cannot display")
        } else {
            render(binding.icon, attachment)
        }
        // The button is wired whether or not an attachment was found, so the dialog can always be
        // dismissed.
        binding.actionButton.setOnClickListener(CloseClickListener(this))
    }

    companion object {

        /**
         * Creates a new dialog for each call and shows it under a fixed tag.
         */
        fun show(fragmentManager: FragmentManager, attachment: Attachment.Supported) {
            AttachmentCloseupFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("attachment", attachment)
                }
            }.show(fragmentManager, "AttachmentCloseupFragment")
        }
    }
}
