package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

import fr.galrelor.legacy.design.ProgressIndicatorButton;

/**
 * View references for a settings form: a checkbox, two switches, a save button with progress and a
 * toolbar.
 */
public final class SettingsFormBinding implements androidx.viewbinding.ViewBinding {
    public final CoordinatorLayout root;
    public final ProgressIndicatorButton saveButton;
    public final CheckBox checkBox;
    public final SwitchMaterial firstSwitch;
    public final SwitchMaterial secondSwitch;
    public final MaterialToolbar toolbar;

    /**
     * firstSwitch and secondSwitch share a type and are taken in that order. Swapping them
     * compiles but binds each switch to the other's setting.
     */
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

}
