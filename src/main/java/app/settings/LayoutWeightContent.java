/*
 * Captures the settings view model, a layout weight element and the caller's changed flags, so
 * that IdentityEntryForm can be run again later as a Function2 whose first argument is the
 * composer.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutWeightContent implements Function2 {
    public final SettingsViewModel viewModel;
    public final LayoutWeightElement weightElement;
    public final int changed;

    public LayoutWeightContent(SettingsViewModel settingsViewModel, LayoutWeightElement layoutWeightElement, int i) {
        this.viewModel = settingsViewModel;
        this.weightElement = layoutWeightElement;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the stored flags before updating them, unlike the ProfileHeader, ProfileBody
        // and ProfileFooter wrappers, which keep no changed value and pass a fixed 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.viewModel.IdentityEntryForm(this.weightElement, composer, flags);
        return Unit.INSTANCE;
    }
}
