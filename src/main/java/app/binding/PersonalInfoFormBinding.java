/*
 * Holds direct references to the views of a personal details form and builds them from its layout
 * in one pass. inflate inflates the layout without attaching it, then looks up each required child
 * id in a fixed order. It stops at the first id that is absent and throws a NullPointerException
 * naming that id. When every lookup succeeds, it hands the found views to the constructor, which
 * only stores them, and getRoot then returns the inflated ConstraintLayout. The types cast to in
 * inflate must match the views the layout declares at those ids.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.galrelor.legacy.design.BinaryChoice;
import fr.galrelor.legacy.design.GenderInput;

/**
 * Instances normally come from inflate; the constructor also accepts views obtained elsewhere and
 * checks none of them for null.
 */
public final class PersonalInfoFormBinding implements ViewBinding {
    /**
     * Set from the inflated view itself, cast to ConstraintLayout, so it is the same object
     * getRoot returns and it contains every other view found here.
     */
    public final ConstraintLayout rootLayout;

    /**
     * The five BinaryChoice fields.
     */
    public final BinaryChoice firstChoice;

    public final BinaryChoice secondChoice;

    public final BinaryChoice thirdChoice;

    public final BinaryChoice fourthChoice;

    public final BinaryChoice fifthChoice;

    /**
     * The nine input fields come from the consecutive ids 2131427810 through 2131427818, first to
     * ninth in that order.
     */
    public final TextInputEditText firstInput;

    public final TextInputEditText secondInput;

    public final TextInputEditText thirdInput;

    public final TextInputEditText fourthInput;

    public final TextInputEditText fifthInput;

    public final TextInputEditText sixthInput;

    public final TextInputEditText seventhInput;

    public final TextInputEditText eighthInput;

    public final TextInputEditText ninthInput;

    /**
     * The cast in inflate requires the layout to declare GenderInput at this id.
     */
    public final GenderInput genderInput;

    /**
     * Looked up after genderInput and before any TextInputLayout, so a missing progress bar stops
     * inflate before the layouts are searched.
     */
    public final ProgressBar progressBar;

    /**
     * firstLayout is not the first TextInputLayout that inflate checks: id 2131428411 is checked
     * and dropped, then ids 2131428412 through 2131428416 fill firstLayout through fifthLayout.
     */
    public final TextInputLayout firstLayout;

    public final TextInputLayout secondLayout;

    public final TextInputLayout thirdLayout;

    public final TextInputLayout fourthLayout;

    public final TextInputLayout fifthLayout;

    /**
     * Id 2131428417 is checked and dropped between fifthLayout and this field, so sixthLayout
     * comes from 2131428418 and seventhLayout from 2131428419.
     */
    public final TextInputLayout sixthLayout;

    public final TextInputLayout seventhLayout;

    /**
     * The labels come from ids 2131428465 through 2131428470, first to sixth; the next id,
     * 2131428471, is checked in inflate but not kept.
     */
    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    public final TextView fifthLabel;

    public final TextView sixthLabel;

    /**
     * Stores each argument as given, with no null or type checks. Several parameters share a type,
     * so a call that swaps two of them, such as two TextInputEditText values, still compiles but
     * wires the fields to the wrong views. inflate passes the views in declaration order.
     */
    public PersonalInfoFormBinding(ConstraintLayout rootLayout, BinaryChoice firstChoice,
            BinaryChoice secondChoice, BinaryChoice thirdChoice,
            BinaryChoice fourthChoice, BinaryChoice fifthChoice,
            TextInputEditText firstInput, TextInputEditText secondInput,
            TextInputEditText thirdInput, TextInputEditText fourthInput,
            TextInputEditText fifthInput, TextInputEditText sixthInput,
            TextInputEditText seventhInput, TextInputEditText eighthInput, TextInputEditText ninthInput,
            GenderInput genderInput, ProgressBar progressBar, TextInputLayout firstLayout,
            TextInputLayout secondLayout, TextInputLayout thirdLayout,
            TextInputLayout fourthLayout, TextInputLayout fifthLayout,
            TextInputLayout sixthLayout, TextInputLayout seventhLayout,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel,
            TextView fourthLabel, TextView fifthLabel, TextView sixthLabel) {
        this.rootLayout = rootLayout;
        this.firstChoice = firstChoice;
        this.secondChoice = secondChoice;
        this.thirdChoice = thirdChoice;
        this.fourthChoice = fourthChoice;
        this.fifthChoice = fifthChoice;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
        this.sixthInput = sixthInput;
        this.seventhInput = seventhInput;
        this.eighthInput = eighthInput;
        this.ninthInput = ninthInput;
        this.genderInput = genderInput;
        this.progressBar = progressBar;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
    }

    // Views checked without a field must still be present in the layout.
    public static PersonalInfoFormBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // Inflating against root with attachToRoot false lets root supply layout parameters while
        // leaving the new view unattached, so adding it to a parent is left to the caller. A null
        // root is accepted by LayoutInflater, and then no parent layout parameters are applied.
        View view = inflater.inflate(2131624031, root, false);
        // i always holds the id being looked up, and each step assigns it just before the lookup.
        // When a check fails, i therefore still names the missing view for the message at the end.
        int i = 2131427565;
        // A view of another type at this id would throw ClassCastException here rather than reach
        // the NullPointerException; casting null is allowed, so only an absent view falls through
        // to the final throw.
        BinaryChoice firstChoice = (BinaryChoice) ViewBindings.findChildViewById(view, i);
        // Each if continues only when the view was found. A null at any depth skips every
        // remaining lookup and passes out through all the closing braces to the throw.
        if (firstChoice != null) {
            i = 2131427566;
            BinaryChoice secondChoice = (BinaryChoice) ViewBindings.findChildViewById(view, i);
            if (secondChoice != null) {
                i = 2131427567;
                BinaryChoice thirdChoice = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                if (thirdChoice != null) {
                    i = 2131427568;
                    BinaryChoice fourthChoice = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                    if (fourthChoice != null) {
                        i = 2131427569;
                        BinaryChoice fifthChoice = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                        if (fifthChoice != null) {
                            // The root cast happens only after all five choices are found, so a
                            // missing choice is reported before a root of the wrong type could
                            // raise ClassCastException.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            i = 2131427810;
                            // Example: if the layout lacks 2131427812, firstInput and secondInput
                            // are found, then i is set to 2131427812 and the lookup returns null.
                            // The method throws with that id's name, and no later view is
                            // searched.
                            TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (firstInput != null) {
                                i = 2131427811;
                                TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                if (secondInput != null) {
                                    i = 2131427812;
                                    TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                    if (thirdInput != null) {
                                        i = 2131427813;
                                        TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                        if (fourthInput != null) {
                                            i = 2131427814;
                                            TextInputEditText fifthInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                            if (fifthInput != null) {
                                                i = 2131427815;
                                                TextInputEditText sixthInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                if (sixthInput != null) {
                                                    i = 2131427816;
                                                    TextInputEditText seventhInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                    if (seventhInput != null) {
                                                        i = 2131427817;
                                                        TextInputEditText eighthInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                        if (eighthInput != null) {
                                                            i = 2131427818;
                                                            TextInputEditText ninthInput = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                            if (ninthInput != null) {
                                                                i = 2131427896;
                                                                GenderInput genderInput = (GenderInput) ViewBindings.findChildViewById(view, i);
                                                                if (genderInput != null) {
                                                                    i = 2131428244;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                    if (progressBar != null) {
                                                                        i = 2131428411;
                                                                        // The result is only null-checked and never kept,
                                                                        // yet a missing view here stops inflate before
                                                                        // firstLayout is looked up.
                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, i) != null) {
                                                                            i = 2131428412;
                                                                            TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (firstLayout != null) {
                                                                                i = 2131428413;
                                                                                TextInputLayout secondLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (secondLayout != null) {
                                                                                    i = 2131428414;
                                                                                    TextInputLayout thirdLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (thirdLayout != null) {
                                                                                        i = 2131428415;
                                                                                        TextInputLayout fourthLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (fourthLayout != null) {
                                                                                            i = 2131428416;
                                                                                            TextInputLayout fifthLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (fifthLayout != null) {
                                                                                                i = 2131428417;
                                                                                                // This is the same kind of presence-only check,
                                                                                                // placed between fifthLayout and sixthLayout; if
                                                                                                // this view is absent, the two remaining layouts and
                                                                                                // all labels are never searched.
                                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                    i = 2131428418;
                                                                                                    TextInputLayout sixthLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (sixthLayout != null) {
                                                                                                        i = 2131428419;
                                                                                                        TextInputLayout seventhLayout = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (seventhLayout != null) {
                                                                                                            i = 2131428465;
                                                                                                            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (firstLabel != null) {
                                                                                                                i = 2131428466;
                                                                                                                TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (secondLabel != null) {
                                                                                                                    i = 2131428467;
                                                                                                                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (thirdLabel != null) {
                                                                                                                        i = 2131428468;
                                                                                                                        TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (fourthLabel != null) {
                                                                                                                            i = 2131428469;
                                                                                                                            TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (fifthLabel != null) {
                                                                                                                                i = 2131428470;
                                                                                                                                TextView sixthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (sixthLabel != null) {
                                                                                                                                    i = 2131428471;
                                                                                                                                    // The last lookup is again presence-only. The
                                                                                                                                    // binding is built only after it passes, so reaching
                                                                                                                                    // the constructor means all thirty-two lookups
                                                                                                                                    // returned non-null.
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                                        // Arguments follow the constructor's parameter order
                                                                                                                                        // exactly, and rootLayout is the inflated view
                                                                                                                                        // itself.
                                                                                                                                        return new PersonalInfoFormBinding(rootLayout, firstChoice, secondChoice, thirdChoice, fourthChoice, fifthChoice, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, seventhInput, eighthInput, ninthInput, genderInput, progressBar, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout, seventhLayout, firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, sixthLabel);
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This throw is reached only through a failed check. getResourceName turns i into the full
        // resource name in package:type/entry form, so the message names the missing view rather
        // than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // This is the same ConstraintLayout that inflate produced, so adding it to a parent shows
        // the whole form with all views referenced by this binding.
        return rootLayout;
    }
}
