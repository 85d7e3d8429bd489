/*
 * Collects the parts of a GenderInput view: a RadioGroup holding two RadioButtons, and a label
 * TextView. The constructor stores each reference as given. Code reads the selection through
 * optionGroup or the two buttons, while getRoot returns the GenderInput for attaching.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import fr.galrelor.legacy.design.GenderInput;

public final class GenderInputBinding implements androidx.viewbinding.ViewBinding {
    public final GenderInput genderInput;
    public final RadioButton maleOption;
    public final RadioButton femaleOption;
    public final RadioGroup optionGroup;
    public final TextView labelText;

    public GenderInputBinding(GenderInput genderInput, RadioButton maleOption, RadioButton femaleOption, RadioGroup optionGroup, TextView labelText) {
        this.genderInput = genderInput;
        this.maleOption = maleOption;
        this.femaleOption = femaleOption;
        this.optionGroup = optionGroup;
        this.labelText = labelText;
    }

    @Override
    public final View getRoot() {
        return genderInput;
    }

}
