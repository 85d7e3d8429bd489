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
 * Typed references to the views of one inflated layout whose root is a ConstraintLayout. Every
 * field is final and set once by the constructor. An instance built by inflate has every field
 * non-null, because inflate returns only after each lookup succeeded.
 */
public final class PersonalInfoFormBinding implements ViewBinding {
    /**
     * This is the inflated view itself, not the parent passed to inflate. getRoot returns this
     * same object.
     */
    public final ConstraintLayout rootView;

    /**
     * The five BinaryChoice fields. choiceShowWarningToast is the only one without a matching
     * label field in this class.
     */
    public final BinaryChoice choiceForceResetPassword;

    public final BinaryChoice choicePersistLocalData;

    public final BinaryChoice choiceRequireTwoFactor;

    public final BinaryChoice choiceShowSuccessToast;

    public final BinaryChoice choiceShowWarningToast;

    public final TextInputEditText inputAppearance;

    public final TextInputEditText inputAudience;

    public final TextInputEditText inputLabel;

    public final TextInputEditText inputScopesReadonly;

    public final TextInputEditText inputScopesWriteonly;

    /**
     * Unlike the other scope inputs, inputScopesWritable has no TextInputLayout field of its own.
     */
    public final TextInputEditText inputScopesWritable;

    public final TextInputEditText inputShortLabel;

    public final TextInputEditText inputSpec;

    public final TextInputEditText inputTheme;

    /**
     * Despite the field name, this is typed as GenderInput. The cast in inflate requires the
     * layout to declare that class at this id.
     */
    public final GenderInput inputType;

    /**
     * Required like every other field: inflate throws if the layout lacks it.
     */
    public final ProgressBar progressBar;

    public final TextInputLayout inputLayoutAppearance;

    public final TextInputLayout inputLayoutAudience;

    public final TextInputLayout inputLayoutLabel;

    public final TextInputLayout inputLayoutScopesReadonly;

    public final TextInputLayout inputLayoutScopesWriteonly;

    public final TextInputLayout inputLayoutShortLabel;

    public final TextInputLayout inputLayoutSpec;

    public final TextView labelAppearance;

    public final TextView labelAudience;

    public final TextView labelForceResetPassword;

    public final TextView labelPersistLocalData;

    public final TextView labelRequireTwoFactor;

    public final TextView labelShowSuccessToast;

    /**
     * Stores the references exactly as given, with no null or type checks. Callers other than
     * inflate must pass views from the same layout themselves. inflate passes all thirty arguments
     * by position, and many share a type. A reordered parameter list would still compile and
     * silently bind the wrong views, so change the constructor and that call together.
     */
    public PersonalInfoFormBinding(ConstraintLayout rootView, BinaryChoice choiceForceResetPassword,
            BinaryChoice choicePersistLocalData, BinaryChoice choiceRequireTwoFactor,
            BinaryChoice choiceShowSuccessToast, BinaryChoice choiceShowWarningToast,
            TextInputEditText inputAppearance, TextInputEditText inputAudience,
            TextInputEditText inputLabel, TextInputEditText inputScopesReadonly,
            TextInputEditText inputScopesWriteonly, TextInputEditText inputScopesWritable,
            TextInputEditText inputShortLabel, TextInputEditText inputSpec, TextInputEditText inputTheme,
            GenderInput inputType, ProgressBar progressBar, TextInputLayout inputLayoutAppearance,
            TextInputLayout inputLayoutAudience, TextInputLayout inputLayoutLabel,
            TextInputLayout inputLayoutScopesReadonly, TextInputLayout inputLayoutScopesWriteonly,
            TextInputLayout inputLayoutShortLabel, TextInputLayout inputLayoutSpec,
            TextView labelAppearance, TextView labelAudience, TextView labelForceResetPassword,
            TextView labelPersistLocalData, TextView labelRequireTwoFactor, TextView labelShowSuccessToast) {
        this.rootView = rootView;
        this.choiceForceResetPassword = choiceForceResetPassword;
        this.choicePersistLocalData = choicePersistLocalData;
        this.choiceRequireTwoFactor = choiceRequireTwoFactor;
        this.choiceShowSuccessToast = choiceShowSuccessToast;
        this.choiceShowWarningToast = choiceShowWarningToast;
        this.inputAppearance = inputAppearance;
        this.inputAudience = inputAudience;
        this.inputLabel = inputLabel;
        this.inputScopesReadonly = inputScopesReadonly;
        this.inputScopesWriteonly = inputScopesWriteonly;
        this.inputScopesWritable = inputScopesWritable;
        this.inputShortLabel = inputShortLabel;
        this.inputSpec = inputSpec;
        this.inputTheme = inputTheme;
        this.inputType = inputType;
        this.progressBar = progressBar;
        this.inputLayoutAppearance = inputLayoutAppearance;
        this.inputLayoutAudience = inputLayoutAudience;
        this.inputLayoutLabel = inputLayoutLabel;
        this.inputLayoutScopesReadonly = inputLayoutScopesReadonly;
        this.inputLayoutScopesWriteonly = inputLayoutScopesWriteonly;
        this.inputLayoutShortLabel = inputLayoutShortLabel;
        this.inputLayoutSpec = inputLayoutSpec;
        this.labelAppearance = labelAppearance;
        this.labelAudience = labelAudience;
        this.labelForceResetPassword = labelForceResetPassword;
        this.labelPersistLocalData = labelPersistLocalData;
        this.labelRequireTwoFactor = labelRequireTwoFactor;
        this.labelShowSuccessToast = labelShowSuccessToast;
    }

    // Views checked without a field must still be present in the layout.
    public static PersonalInfoFormBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // attachToParent is false, so root only supplies layout parameters. The caller must add
        // getRoot() to a parent itself.
        View view = inflater.inflate(2131624031, root, false);
        // i always holds the id of the lookup just attempted. When a check fails, the exception at
        // the end names exactly that view.
        int i = 2131427565;
        // Lookups run in a fixed order and stop at the first null, so only the first missing view
        // is reported even if several are absent. A view of another class under this id throws
        // ClassCastException instead of reaching the missing-view message.
        BinaryChoice choiceForceResetPassword = (BinaryChoice) ViewBindings.findChildViewById(view, i);
        if (choiceForceResetPassword != null) {
            i = 2131427566;
            BinaryChoice choicePersistLocalData = (BinaryChoice) ViewBindings.findChildViewById(view, i);
            if (choicePersistLocalData != null) {
                i = 2131427567;
                BinaryChoice choiceRequireTwoFactor = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                if (choiceRequireTwoFactor != null) {
                    i = 2131427568;
                    BinaryChoice choiceShowSuccessToast = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                    if (choiceShowSuccessToast != null) {
                        i = 2131427569;
                        BinaryChoice choiceShowWarningToast = (BinaryChoice) ViewBindings.findChildViewById(view, i);
                        if (choiceShowWarningToast != null) {
                            // Casts the inflated view itself. This throws ClassCastException if
                            // the layout's root is not a ConstraintLayout. It is reached only once
                            // all five choices were found.
                            ConstraintLayout rootView = (ConstraintLayout) view;
                            i = 2131427810;
                            TextInputEditText inputAppearance = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                            if (inputAppearance != null) {
                                i = 2131427811;
                                TextInputEditText inputAudience = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                if (inputAudience != null) {
                                    i = 2131427812;
                                    TextInputEditText inputLabel = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                    if (inputLabel != null) {
                                        i = 2131427813;
                                        TextInputEditText inputScopesReadonly = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                        if (inputScopesReadonly != null) {
                                            i = 2131427814;
                                            TextInputEditText inputScopesWriteonly = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                            if (inputScopesWriteonly != null) {
                                                i = 2131427815;
                                                TextInputEditText inputScopesWritable = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                if (inputScopesWritable != null) {
                                                    i = 2131427816;
                                                    TextInputEditText inputShortLabel = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                    if (inputShortLabel != null) {
                                                        i = 2131427817;
                                                        TextInputEditText inputSpec = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                        if (inputSpec != null) {
                                                            i = 2131427818;
                                                            TextInputEditText inputTheme = (TextInputEditText) ViewBindings.findChildViewById(view, i);
                                                            if (inputTheme != null) {
                                                                i = 2131427896;
                                                                // The result is stored as inputType but must be a
                                                                // GenderInput.
                                                                GenderInput inputType = (GenderInput) ViewBindings.findChildViewById(view, i);
                                                                if (inputType != null) {
                                                                    i = 2131428244;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                                                    if (progressBar != null) {
                                                                        i = 2131428411;
                                                                        // The result is discarded and only presence is
                                                                        // checked. The cast still requires a TextInputLayout
                                                                        // at this id.
                                                                        if ((TextInputLayout) ViewBindings.findChildViewById(view, i) != null) {
                                                                            i = 2131428412;
                                                                            TextInputLayout inputLayoutAppearance = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (inputLayoutAppearance != null) {
                                                                                i = 2131428413;
                                                                                TextInputLayout inputLayoutAudience = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (inputLayoutAudience != null) {
                                                                                    i = 2131428414;
                                                                                    TextInputLayout inputLayoutLabel = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                    if (inputLayoutLabel != null) {
                                                                                        i = 2131428415;
                                                                                        TextInputLayout inputLayoutScopesReadonly = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                        if (inputLayoutScopesReadonly != null) {
                                                                                            i = 2131428416;
                                                                                            TextInputLayout inputLayoutScopesWriteonly = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                            if (inputLayoutScopesWriteonly != null) {
                                                                                                i = 2131428417;
                                                                                                // Another presence-only check. No field keeps this
                                                                                                // view, but its absence still makes inflate throw.
                                                                                                if ((TextInputLayout) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                    i = 2131428418;
                                                                                                    TextInputLayout inputLayoutShortLabel = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                    if (inputLayoutShortLabel != null) {
                                                                                                        i = 2131428419;
                                                                                                        TextInputLayout inputLayoutSpec = (TextInputLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (inputLayoutSpec != null) {
                                                                                                            i = 2131428465;
                                                                                                            TextView labelAppearance = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (labelAppearance != null) {
                                                                                                                i = 2131428466;
                                                                                                                TextView labelAudience = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (labelAudience != null) {
                                                                                                                    i = 2131428467;
                                                                                                                    TextView labelForceResetPassword = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (labelForceResetPassword != null) {
                                                                                                                        i = 2131428468;
                                                                                                                        TextView labelPersistLocalData = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (labelPersistLocalData != null) {
                                                                                                                            i = 2131428469;
                                                                                                                            TextView labelRequireTwoFactor = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (labelRequireTwoFactor != null) {
                                                                                                                                i = 2131428470;
                                                                                                                                TextView labelShowSuccessToast = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (labelShowSuccessToast != null) {
                                                                                                                                    i = 2131428471;
                                                                                                                                    // The last presence-only check. Passing it is the
                                                                                                                                    // only path to the return below.
                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, i) != null) {
                                                                                                                                        // Arguments follow the constructor's parameter order
                                                                                                                                        // one for one. Keep both in step when adding or
                                                                                                                                        // removing a view.
                                                                                                                                        return new PersonalInfoFormBinding(rootView, choiceForceResetPassword, choicePersistLocalData, choiceRequireTwoFactor, choiceShowSuccessToast, choiceShowWarningToast, inputAppearance, inputAudience, inputLabel, inputScopesReadonly, inputScopesWriteonly, inputScopesWritable, inputShortLabel, inputSpec, inputTheme, inputType, progressBar, inputLayoutAppearance, inputLayoutAudience, inputLayoutLabel, inputLayoutScopesReadonly, inputLayoutScopesWriteonly, inputLayoutShortLabel, inputLayoutSpec, labelAppearance, labelAudience, labelForceResetPassword, labelPersistLocalData, labelRequireTwoFactor, labelShowSuccessToast);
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
        // Reached only when some lookup returned null, and i then holds that lookup's id.
        // getResourceName turns the id into a package:type/entry name. It throws
        // Resources.NotFoundException instead if these resources do not know the id. Callers
        // therefore see NullPointerException for a missing view and ClassCastException for a view
        // of the wrong class.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
                .getResourceName(i)));
    }

    /**
     * Returns the view created by inflate, or whatever root the constructor was given. Attach this
     * to the hierarchy, not one of the child fields.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
