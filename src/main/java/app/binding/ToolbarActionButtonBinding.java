/*
 * Inflates a layout holding a toolbar and an action button and keeps references to its root,
 * button and toolbar. inflate always inflates unattached, adds the view to parent itself when
 * asked, and passes the looked-up views to the constructor. getRoot returns the CoordinatorLayout
 * root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import fr.galrelor.R;

public final class ToolbarActionButtonBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton actionButton;

    public final MaterialToolbar toolbar;

    public ToolbarActionButtonBinding(CoordinatorLayout rootView, MaterialButton actionButton,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ToolbarActionButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately lets parent supply layout
        // parameters, while attachToParent alone decides whether the view is attached.
        View view = inflater.inflate(R.layout.prerequisites_landing_consultation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // findViewById returns null for an absent id, so a missing button or toolbar leaves its
        // field null instead of failing here.
        return new ToolbarActionButtonBinding((CoordinatorLayout) view,
                (MaterialButton) view.findViewById(R.id.prerequisites_landing_button),
                (MaterialToolbar) view.findViewById(R.id.prerequisites_landing_toolbar));
    }
}
