/*
 * Wraps an already inflated layout together with its progress button and its toolbar. bind takes
 * the root, looks up both children by id and passes them to the constructor, and getRoot later
 * returns that same root.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fr.galrelor.R;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class ToolbarProgressButtonBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ProgressIndicatorButton progressButton;

    public final MaterialToolbar toolbar;

    public ToolbarProgressButtonBinding(CoordinatorLayout rootView,
            ProgressIndicatorButton progressButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.progressButton = progressButton;
        this.toolbar = toolbar;
    }

    /** Binds an inflated layout that holds a progress_button and a toolbar. */
    public static ToolbarProgressButtonBinding bind(View root) {
        // requireViewById throws IllegalArgumentException when an id is absent, so an incomplete
        // layout fails here. The root cast throws ClassCastException if the view is not a
        // CoordinatorLayout.
        return new ToolbarProgressButtonBinding((CoordinatorLayout) root, root.requireViewById(R.id.progress_button),
                root.requireViewById(R.id.toolbar));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
