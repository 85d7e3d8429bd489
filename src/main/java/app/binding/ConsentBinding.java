/*
 * Inflates the fragment_cgu layout and binds its CoordinatorLayout root, a consent checkbox, the
 * consent text and a submit button with a progress indicator. inflate builds the view tree,
 * attaches it to parent only on request, and then looks up each child by id for the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import fr.galrelor.R;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class ConsentBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final MaterialCheckBox consentCheckBox;
    public final MaterialTextView consentText;
    public final ProgressIndicatorButton submitButton;

    public ConsentBinding(CoordinatorLayout root, MaterialCheckBox consentCheckBox, MaterialTextView consentText, ProgressIndicatorButton submitButton) {
        this.root = root;
        this.consentCheckBox = consentCheckBox;
        this.consentText = consentText;
        this.submitButton = submitButton;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static ConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the inflater build the root's layout
        // params from parent, while attachment happens below by hand. For that reason parent must
        // be non-null when attachToParent is true, or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.fragment_cgu, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // findViewById returns null for a missing id, and the casts pass null through, so a
        // missing child gives a null field instead of an error.
        return new ConsentBinding((CoordinatorLayout) view,
                (MaterialCheckBox) view.findViewById(R.id.consent_check_box),
                (MaterialTextView) view.findViewById(R.id.consent_text),
                (ProgressIndicatorButton) view.findViewById(R.id.consent_submit_button));
    }
}
