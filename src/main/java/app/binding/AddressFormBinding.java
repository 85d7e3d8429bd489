/*
 * Gives direct field access to the views of an address form: name, phone and email text fields, a
 * country code picker, a save button and a toolbar under a CoordinatorLayout root. Nothing here
 * looks views up, so the caller must find every view and pass it to the constructor. getRoot
 * returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

public final class AddressFormBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialButton saveButton;
    public final CountryCodePicker countryCodePicker;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText phoneField;
    public final TextInputEditText emailField;
    public final MaterialToolbar toolbar;

    /**
     * Arguments are positional and four of them share the TextInputEditText type, so swapping the
     * first name, last name, phone or email field at a call site still compiles but binds the
     * wrong view.
     */
    public AddressFormBinding(CoordinatorLayout root, MaterialButton saveButton, CountryCodePicker countryCodePicker, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText phoneField, TextInputEditText emailField, MaterialToolbar toolbar) {
        this.root = root;
        this.saveButton = saveButton;
        this.countryCodePicker = countryCodePicker;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
