/*
 * Keeps references to a ConstraintLayout root, a logo ImageView and a MaterialToolbar for a screen
 * whose constructor also receives a ComposeView. The root, logo and toolbar are stored as fields,
 * and getRoot returns the ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ComposeHostBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView logoImage;
    public final MaterialToolbar toolbar;

    public ComposeHostBinding(ConstraintLayout rootLayout, ComposeView composeView, ImageView logoImage, MaterialToolbar toolbar) {
        this.rootLayout = rootLayout;
        this.logoImage = logoImage;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
