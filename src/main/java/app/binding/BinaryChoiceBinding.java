/*
 * Keeps the views of a yes/no question together: the BinaryChoice container, its RadioGroup, the
 * two RadioButtons and the question TextView. Callers supply them through the constructor. getRoot
 * returns the BinaryChoice, so that view is the one attached to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import fr.galrelor.legacy.design.BinaryChoice;

public final class BinaryChoiceBinding implements androidx.viewbinding.ViewBinding {
    public final BinaryChoice choice;
    public final RadioButton yesOption;
    public final RadioButton noOption;
    public final RadioGroup optionGroup;
    public final TextView questionText;

    public BinaryChoiceBinding(BinaryChoice choice, RadioButton yesOption, RadioButton noOption, RadioGroup optionGroup, TextView questionText) {
        this.choice = choice;
        this.yesOption = yesOption;
        this.noOption = noOption;
        this.optionGroup = optionGroup;
        this.questionText = questionText;
    }

    @Override
    public final View getRoot() {
        return choice;
    }

}
