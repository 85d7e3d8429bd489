/*
 * Holds a ConstraintLayout row with an ImageView icon and an ImageButton for an action, all passed
 * to the constructor. getRoot returns the ConstraintLayout, which is the view a parent adds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IconRowBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton actionButton;
    public final ImageView icon;

    public IconRowBinding(ConstraintLayout rootLayout, ImageButton actionButton, ImageView icon) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.icon = icon;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
