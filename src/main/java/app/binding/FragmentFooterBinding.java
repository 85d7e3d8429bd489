package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import fr.galrelor.legacy.design.ProgressIndicatorButton;

/**
 * View references for a coordinator layout with a fragment container and an action button that has
 * a progress indicator.
 */
public final class FragmentFooterBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton actionButton;
    public final FragmentContainerView fragmentContainer;

    /**
     * The button is passed before the fragment container.
     */
    public FragmentFooterBinding(CoordinatorLayout root, ProgressIndicatorButton actionButton, FragmentContainerView fragmentContainer) {
        this.root = root;
        this.actionButton = actionButton;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
