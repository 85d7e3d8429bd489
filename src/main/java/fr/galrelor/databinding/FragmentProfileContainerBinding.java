/*
 * A view binding for the profile's health tab: inflate builds the layout and returns an object
 * holding its root FrameLayout and the fragment container inside it. getRoot hands the root to
 * whoever hosts the binding.
 */
package fr.galrelor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import fr.galrelor.R;

/** The profile's health tab (fragment_profile_container): the container that holds HealthFragment. */
public final class FragmentProfileContainerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public FragmentProfileContainerBinding(FrameLayout rootView, FragmentContainerView fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentProfileContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent without
        // being added yet, so attaching stays under the caller's control.
        View root = inflater.inflate(R.layout.fragment_profile_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // requireViewById throws if the layout has no health_fragment_container, rather than
        // leaving fragmentContainer null.
        return new FragmentProfileContainerBinding((FrameLayout) root, root.requireViewById(R.id.health_fragment_container));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
