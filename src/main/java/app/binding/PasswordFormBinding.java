/*
 * Holds the views of a password change screen: a CoordinatorLayout root, a field for the old
 * password, a PasswordCreation widget for the new one, a submit button with a progress indicator,
 * and a toolbar. getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import fr.galrelor.legacy.design.PasswordCreation;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class PasswordFormBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton submitButton;
    public final TextInputEditText oldPasswordInput;
    public final PasswordCreation newPasswordInputLayout;
    public final MaterialToolbar toolbar;

    /**
     * Parameter names differ from field names. inputField is stored as oldPasswordInput and
     * passwordCreation as newPasswordInputLayout, so a caller must pass the old-password field
     * third and the PasswordCreation fourth.
     */
    public PasswordFormBinding(CoordinatorLayout root, ProgressIndicatorButton submitButton, TextInputEditText inputField, PasswordCreation passwordCreation, MaterialToolbar toolbar) {
        this.root = root;
        this.submitButton = submitButton;
        this.oldPasswordInput = inputField;
        this.newPasswordInputLayout = passwordCreation;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
