/*
 * Inflates the fragment_particular_conditions layout and binds five views: its CoordinatorLayout
 * root, a ProgressIndicatorButton action button, a secondary MaterialButton, a message TextView
 * and a toolbar. inflate builds the tree, attaches it only when attachToParent is true, and then
 * resolves the four children by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class ProgressFooterBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton actionButton;
    public final MaterialButton secondaryButton;
    public final TextView messageText;
    public final MaterialToolbar toolbar;

    public ProgressFooterBinding(CoordinatorLayout root, ProgressIndicatorButton actionButton, MaterialButton secondaryButton, TextView messageText, MaterialToolbar toolbar) {
        this.root = root;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.messageText = messageText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ProgressFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent. The add happens next and requires a non-null parent whenever the flag is
        // set.
        View root = inflater.inflate(fr.galrelor.R.layout.fragment_particular_conditions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // findViewById returns null for a missing id, so any of the four child fields can end up
        // null instead of failing here. A root that is not a CoordinatorLayout throws
        // ClassCastException.
        return new ProgressFooterBinding((CoordinatorLayout) root, root.findViewById(fr.galrelor.R.id.action_button),
                root.findViewById(fr.galrelor.R.id.secondary_button), root.findViewById(fr.galrelor.R.id.message_text),
                root.findViewById(fr.galrelor.R.id.toolbar));
    }
}
