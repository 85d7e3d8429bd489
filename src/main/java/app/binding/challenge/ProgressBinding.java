/*
 * Pairs a FrameLayout root with a CircularProgressIndicator, so the indicator is shown or hidden
 * through its field. getRoot returns the FrameLayout for attachment.
 */
package app.binding.challenge;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProgressBinding implements l3.a_2 {
    public final FrameLayout rootLayout;
    public final CircularProgressIndicator progressIndicator;

    public ProgressBinding(FrameLayout rootLayout, CircularProgressIndicator progressIndicator) {
        this.rootLayout = rootLayout;
        this.progressIndicator = progressIndicator;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
