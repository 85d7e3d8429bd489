/*
 * Pairs a FrameLayout root with a FragmentContainerView, which is where fragments are placed.
 * getRoot, the override required by l3.a_2, returns the FrameLayout.
 */
package app.binding.challenge;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentLayoutBinding implements l3.a_2 {
    public final FrameLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentLayoutBinding(FrameLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
