/*
 * Inflates the fragment_footer layout and binds three views: the CoordinatorLayout root, a
 * FragmentContainerView and a ProgressIndicatorButton. inflate creates the view tree, adds it to
 * parent only when attachToParent is true, and then resolves the two children by id for the
 * constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import fr.galrelor.R;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class FragmentFooterBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton actionButton;
    public final FragmentContainerView fragmentContainer;

    public FragmentFooterBinding(CoordinatorLayout root, ProgressIndicatorButton actionButton, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
    }

    /** Inflates the health file's screen (fragment_footer): its form's container and its action button. */
    public static FragmentFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach set to false so the root gets its layout params from it,
        // while the attachToParent flag alone decides whether it is added. A null parent with the
        // flag set makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // requireViewById throws IllegalArgumentException for a missing id, so a layout without
        // either child fails at this point instead of producing null fields.
        return new FragmentFooterBinding((CoordinatorLayout) root, root.requireViewById(R.id.action_button),
                root.requireViewById(R.id.fragment_container));
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
