/*
 * Binds the views of a PasswordCreation widget: the password and confirmation fields, the
 * password's TextInputLayout, and five rule rows. The rule fields are numbered 1 to 5 in pairs, so
 * ruleNIcon and ruleNText share a number. The constructor stores each reference as given, and
 * getRoot returns the PasswordCreation itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.galrelor.legacy.design.PasswordCreation;

public final class PasswordCreationBinding implements androidx.viewbinding.ViewBinding {
    public final PasswordCreation passwordCreation;
    public final TextInputEditText password;
    public final TextInputEditText confirmPassword;
    public final ImageView rule1Icon;
    public final ImageView rule2Icon;
    public final ImageView rule3Icon;
    public final ImageView rule4Icon;
    public final ImageView rule5Icon;
    public final TextInputLayout passwordLayout;
    public final TextView rule1Text;
    public final TextView rule2Text;
    public final TextView rule3Text;
    public final TextView rule4Text;
    public final TextView rule5Text;

    /**
     * Arguments are positional. The two TextInputLayout parameters sit side by side, and the field
     * passwordLayout takes the second one, so swapping them compiles but binds the wrong layout.
     * All five icons come before all five texts.
     */
    public PasswordCreationBinding(PasswordCreation passwordCreation, TextInputEditText passwordField, TextInputEditText confirmField, ImageView rule1Icon, ImageView rule2Icon, ImageView rule3Icon, ImageView rule4Icon, ImageView rule5Icon, TextInputLayout inputLayout, TextInputLayout passwordLayout, TextView rule1Text, TextView rule2Text, TextView rule3Text, TextView rule4Text, TextView rule5Text) {
        this.passwordCreation = passwordCreation;
        this.password = passwordField;
        this.confirmPassword = confirmField;
        this.rule1Icon = rule1Icon;
        this.rule2Icon = rule2Icon;
        this.rule3Icon = rule3Icon;
        this.rule4Icon = rule4Icon;
        this.rule5Icon = rule5Icon;
        this.passwordLayout = passwordLayout;
        this.rule1Text = rule1Text;
        this.rule2Text = rule2Text;
        this.rule3Text = rule3Text;
        this.rule4Text = rule4Text;
        this.rule5Text = rule5Text;
    }

    @Override
    public final View getRoot() {
        return passwordCreation;
    }

}
