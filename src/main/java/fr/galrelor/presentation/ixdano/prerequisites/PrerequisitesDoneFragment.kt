/*
 * Shows the last screen of the prerequisites flow. onCreateView inflates the layout, checks that
 * its required child views exist and builds ToolbarButtonBinding. onViewCreated then sets up
 * toolbar navigation and sets a DoneNavigation, built with this fragment, as the action button's
 * click handler. binding is assigned only in onCreateView, so onViewCreated depends on that call
 * order.
 */
package fr.galrelor.presentation.ixdano.prerequisites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import app.prerequisites.DoneNavigation
import app.binding.ToolbarButtonBinding
import app.permission.setOnClick
import app.permission.setupNavigation

/**
 * Displays the final screen of the consultation prerequisites flow.
 */
class PrerequisitesDoneFragment : Fragment() {

    /**
     * lateinit, so any access before onCreateView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and binds its required child views
        val view = inflater.inflate(2131624033, container, false)
        // Tracks the ID currently being looked up. For example, if only the toolbar is absent,
        // missingId holds the toolbar's ID when the throw is reached.
        var missingId = 2131427610
        val doneButton = ViewBindings.findChildViewById<MaterialButton>(view, 2131427610)
        if (doneButton != null) {
            missingId = 2131427956
            // The image and the two text views are required to exist but are only checked, not
            // stored.
            if (ViewBindings.findChildViewById<ImageView>(view, 2131427956) != null) {
                missingId = 2131428474
                if (ViewBindings.findChildViewById<TextView>(view, 2131428474) != null) {
                    missingId = 2131428475
                    if (ViewBindings.findChildViewById<TextView>(view, 2131428475) != null) {
                        missingId = 2131428531
                        val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, 2131428531)
                        if (toolbar != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // CoordinatorLayout.
                            val root = view as CoordinatorLayout
                            // The binding keeps only the root, the done button and the toolbar.
                            binding = ToolbarButtonBinding(
                                root,
                                doneButton,
                                toolbar
                            )
                            return root
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored ID into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupNavigation()
        // DoneNavigation receives this fragment, so whatever it does on click runs against this
        // screen.
        binding.actionButton.setOnClick(
            DoneNavigation(
                this
            )
        )
    }

    companion object
}
