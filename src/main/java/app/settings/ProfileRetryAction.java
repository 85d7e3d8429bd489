/*
 * Triggers a reload on the settings view model's controller whenever it is invoked and returns
 * Unit, doing exactly what ProfileRefreshAction does.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProfileRetryAction implements Function0 {
    public final SettingsViewModel viewModel;

    public ProfileRetryAction(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        viewModel.controller.reload();
        return Unit.INSTANCE;
    }
}
