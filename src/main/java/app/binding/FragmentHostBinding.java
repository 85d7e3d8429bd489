/*
 * Binds a RelativeLayout root to a FragmentContainerView, the slot where fragments are placed
 * through the fragmentContainer field. getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout rootLayout;
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(RelativeLayout rootLayout, FragmentContainerView fragmentContainer) {
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

}
