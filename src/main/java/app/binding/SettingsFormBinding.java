/*
 * Inflates the fragment_notifications_settings layout and binds six views: the CoordinatorLayout
 * root, a save button with a progress indicator, a checkbox, two SwitchMaterial toggles and a
 * toolbar. inflate creates the tree, attaches it to parent only when asked, and then finds each
 * child by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.galrelor.R;
import fr.galrelor.legacy.design.ProgressIndicatorButton;

public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton saveButton;
    public final CheckBox checkBox;
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final MaterialToolbar toolbar;

    public SettingsFormBinding(CoordinatorLayout root, ProgressIndicatorButton saveButton, CheckBox checkBox, SwitchMaterial firstSwitch, SwitchMaterial secondSwitch, MaterialToolbar toolbar) {
        this.root = root;
        this.saveButton = saveButton;
        this.checkBox = checkBox;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SettingsFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach set to false gives the root its layout params
        // without adding it. addView below attaches it, and throws NullPointerException if the
        // flag is set while parent is null.
        View view = inflater.inflate(R.layout.fragment_notifications_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // A missing id gives null, and the casts pass null through, while a child of the wrong
        // class throws ClassCastException. The lookups follow the constructor order (newsletter
        // checkbox, email switch, SMS switch), so firstSwitch holds the email switch and
        // secondSwitch the SMS switch.
        return new SettingsFormBinding((CoordinatorLayout) view,
                (ProgressIndicatorButton) view.findViewById(R.id.notifications_save_button),
                (CheckBox) view.findViewById(R.id.notifications_newsletter_checkbox),
                (SwitchMaterial) view.findViewById(R.id.notifications_email_switch),
                (SwitchMaterial) view.findViewById(R.id.notifications_sms_switch),
                (MaterialToolbar) view.findViewById(R.id.notifications_toolbar));
    }
}
