/*
 * Holds two FragmentContainerView slots, top and bottom. getRoot returns the top container, so
 * that slot, and not a shared parent, serves as the root view.
 */
package app.binding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class DualFragmentBinding implements androidx.viewbinding.ViewBinding {
    public final FragmentContainerView topFragment;
    public final FragmentContainerView bottomFragment;

    public DualFragmentBinding(FragmentContainerView topFragment, FragmentContainerView bottomFragment) {
        this.topFragment = topFragment;
        this.bottomFragment = bottomFragment;
    }

    @Override
    public final View getRoot() {
        return topFragment;
    }

}
