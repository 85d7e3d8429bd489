/*
 * Binds a CoordinatorLayout screen containing a MaterialToolbar, a title TextView, a
 * MaterialButton for an action, and two plain View dividers, top and bottom. The constructor
 * stores each reference as given. getRoot returns the CoordinatorLayout, so the dividers can only
 * be reached through their fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class ScreenWithToolbarBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton actionButton;
    public final TextView titleText;
    public final MaterialToolbar toolbar;
    public final View topDivider;
    public final View bottomDivider;

    public ScreenWithToolbarBinding(CoordinatorLayout root, MaterialButton actionButton, TextView titleText, MaterialToolbar toolbar, View topDivider, View bottomDivider) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
