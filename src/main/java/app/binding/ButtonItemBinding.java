/*
 * Holds a ContentScreen root with an ImageView icon and a label TextView, all set once through the
 * constructor. getRoot returns the ContentScreen, which is the view to attach to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import screen.ContentScreen;

public final class ButtonItemBinding implements androidx.viewbinding.ViewBinding {
    public final ContentScreen root;
    public final ImageView icon;
    public final TextView labelText;

    public ButtonItemBinding(ContentScreen root, Button button, ImageView icon, TextView labelText) {
        this.root = root;
        this.icon = icon;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
