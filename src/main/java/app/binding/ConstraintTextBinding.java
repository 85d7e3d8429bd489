/*
 * Holds a ConstraintLayout root with a title TextView and a body TextView, all passed to the
 * constructor. getRoot returns the layout, and the text is written through the two fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintTextBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView bodyText;

    public ConstraintTextBinding(ConstraintLayout rootLayout, TextView titleText, TextView bodyText) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
