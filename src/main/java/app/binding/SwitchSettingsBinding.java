/*
 * Inflates the fragment_switch_settings layout and binds its LinearLayout root, a single
 * SwitchMaterial and a toolbar. inflate uses parent only for layout params, adds the tree to
 * parent when attachToParent is true, and finds the two children by id, so a missing id leaves a
 * null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.galrelor.R;

public final class SwitchSettingsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final SwitchMaterial switchControl;
    public final MaterialToolbar toolbar;

    public SwitchSettingsBinding(LinearLayout root, SwitchMaterial switchControl, MaterialToolbar toolbar) {
        this.root = root;
        this.switchControl = switchControl;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SwitchSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        View view = inflater.inflate(R.layout.fragment_switch_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new SwitchSettingsBinding((LinearLayout) view,
                (SwitchMaterial) view.findViewById(R.id.switch_control),
                (MaterialToolbar) view.findViewById(R.id.switch_toolbar));
    }
}
