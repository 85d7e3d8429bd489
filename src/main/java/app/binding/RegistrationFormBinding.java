/*
 * Holds every view of a registration form. That means eight text fields (first and last name,
 * birth, phone, email, address, city, postal code), a TextInputLayout for each field except postal
 * code, four BinaryChoice questions and four matching TextViews, a GenderInput, help and error
 * texts, a toolbar and a submit button with a progress indicator. All 29 references arrive through
 * one constructor and are stored unchanged, and getRoot returns the CoordinatorLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.galrelor.legacy.design.BinaryChoice;
import fr.galrelor.legacy.design.GenderInput;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class RegistrationFormBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final BinaryChoice titleChoice;
    public final BinaryChoice genderChoice;
    public final BinaryChoice birthChoice;
    public final BinaryChoice consentChoice;
    public final ProgressIndicatorButton submitButton;
    /**
     * firstNameLayout is declared apart from the other six layouts, between submitButton and
     * firstNameField, and it holds the same position in the constructor.
     */
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameField;
    public final TextInputEditText lastNameField;
    public final TextInputEditText birthField;
    public final TextInputEditText phoneField;
    public final TextInputEditText emailField;
    public final TextInputEditText addressField;
    public final TextInputEditText cityField;
    public final TextInputEditText postalField;
    /**
     * genderInput is a separate view from the genderChoice BinaryChoice above, and the constructor
     * stores both independently.
     */
    public final GenderInput genderInput;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout birthLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    /**
     * These four TextViews follow the same order as the four BinaryChoice fields: title, gender,
     * birth, consent.
     */
    public final TextView titleText;
    public final TextView genderText;
    public final TextView birthText;
    public final TextView consentText;
    public final TextView helpText;
    public final TextView errorText;
    public final MaterialToolbar toolbar;

    /**
     * The constructor takes 29 positional arguments, and many share a type: eight
     * TextInputEditText, seven TextInputLayout, six TextView and four BinaryChoice. A swapped pair
     * therefore compiles but binds the wrong view. firstNameLayout comes directly after
     * submitButton, and the other six layouts follow genderInput.
     */
    public RegistrationFormBinding(CoordinatorLayout root, BinaryChoice titleChoice, BinaryChoice genderChoice, BinaryChoice birthChoice, BinaryChoice consentChoice, ProgressIndicatorButton submitButton, TextInputLayout firstNameLayout, TextInputEditText firstNameField, TextInputEditText lastNameField, TextInputEditText birthField, TextInputEditText phoneField, TextInputEditText emailField, TextInputEditText addressField, TextInputEditText cityField, TextInputEditText postalField, GenderInput genderInput, TextInputLayout lastNameLayout, TextInputLayout birthLayout, TextInputLayout phoneLayout, TextInputLayout emailLayout, TextInputLayout addressLayout, TextInputLayout cityLayout, TextView titleText, TextView genderText, TextView birthText, TextView consentText, TextView helpText, TextView errorText, MaterialToolbar toolbar) {
        this.root = root;
        this.titleChoice = titleChoice;
        this.genderChoice = genderChoice;
        this.birthChoice = birthChoice;
        this.consentChoice = consentChoice;
        this.submitButton = submitButton;
        this.firstNameLayout = firstNameLayout;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.birthField = birthField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.addressField = addressField;
        this.cityField = cityField;
        this.postalField = postalField;
        this.genderInput = genderInput;
        this.lastNameLayout = lastNameLayout;
        this.birthLayout = birthLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.titleText = titleText;
        this.genderText = genderText;
        this.birthText = birthText;
        this.consentText = consentText;
        this.helpText = helpText;
        this.errorText = errorText;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
