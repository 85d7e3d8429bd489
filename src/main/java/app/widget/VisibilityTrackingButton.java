/*
 * Forwards each setVisibility call to ImageButton and then records the argument, so
 * getUserSetVisibility reports the value last passed through this method.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

/**
 * An ImageButton that remembers the visibility last set on it.
 */
@SuppressLint("AppCompatCustomView")
public class VisibilityTrackingButton extends ImageButton {

    public final int getUserSetVisibility() {
        return userSetVisibility;
    }

    public int userSetVisibility;
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        userSetVisibility = visibility;
    }

    protected VisibilityTrackingButton() {
        super(null);
    }
}
