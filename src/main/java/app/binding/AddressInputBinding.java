/*
 * Groups an AddressInput view with its TextInputEditText and TextInputLayout, so code can read or
 * style the input without searching the view hierarchy. The AddressInput passed first is what
 * getRoot returns.
 */
package app.binding;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.galrelor.presentation.addressInput.AddressInput;

public final class AddressInputBinding implements androidx.viewbinding.ViewBinding {
    public final AddressInput addressInput;
    public final TextInputEditText inputText;
    public final TextInputLayout inputTextLayout;

    public AddressInputBinding(AddressInput addressInput, TextInputEditText inputText, TextInputLayout inputTextLayout) {
        this.addressInput = addressInput;
        this.inputText = inputText;
        this.inputTextLayout = inputTextLayout;
    }

    @Override
    public final View getRoot() {
        return addressInput;
    }

}
