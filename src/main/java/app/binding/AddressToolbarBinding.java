/*
 * Groups the views of a toolbar screen that has an address field and a submit button with a
 * progress indicator. The constructor stores each view once in a public final field, and getRoot
 * returns the CoordinatorLayout passed in.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import fr.galrelor.legacy.design.ProgressIndicatorButton;
import fr.galrelor.presentation.addressInput.AddressInput;

public final class AddressToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final AddressInput addressInput;

    public final ProgressIndicatorButton submitButton;

    public final MaterialToolbar toolbar;

    /**
     * Stores each argument as given, with no null or type checks.
     */
    public AddressToolbarBinding(CoordinatorLayout rootView, AddressInput addressInput,
            ProgressIndicatorButton submitButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addressInput = addressInput;
        this.submitButton = submitButton;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
