/*
 * Wraps the settings view model's body composable as a Function2, so each invoke draws the body
 * with the composer from the first argument; the second argument is not read.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileBody implements Function2 {
    public final SettingsViewModel viewModel;

    /**
     * The int argument is ignored. invoke always passes RecomposeScopeImplKt.updateChangedFlags(1).
     */
    public ProfileBody(SettingsViewModel settingsViewModel, int i) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The view model's body takes the flags first and the composer second.
        this.viewModel.body(flags, composer);
        return Unit.INSTANCE;
    }
}
