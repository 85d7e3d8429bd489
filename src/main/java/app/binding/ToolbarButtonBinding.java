/*
 * Holds the root CoordinatorLayout, a MaterialButton and a MaterialToolbar passed to the
 * constructor. getRoot returns that root so callers can attach the whole layout.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ToolbarButtonBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton actionButton;

    public final MaterialToolbar toolbar;

    /**
     * Stores each argument as given, with no null or type checks.
     */
    public ToolbarButtonBinding(CoordinatorLayout rootView, MaterialButton actionButton,
            MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
