/*
 * Gathers a DateInput view, its dateField TextInputEditText and a FrameLayout container, all set
 * through the constructor. getRoot returns the DateInput, so that custom view is the one attached
 * to a parent.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.galrelor.legacy.design.DateInput;

public final class DateInputBinding implements androidx.viewbinding.ViewBinding {
    public final DateInput dateInput;
    public final TextInputEditText dateField;
    public final FrameLayout container;

    public DateInputBinding(DateInput dateInput, TextInputEditText dateField, FrameLayout container, TextInputLayout inputLayout) {
        this.dateInput = dateInput;
        this.dateField = dateField;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return dateInput;
    }

}
