package app.settings;

import C0.N0_2;
import C0.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProfileFooter implements Function2 {
    public final SettingsViewModel viewModel;

    /**
     * The int argument is ignored. invoke always passes N0_2.a(1).
     */
    public ProfileFooter(SettingsViewModel settingsViewModel, int i) {
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 composer = (i_2) obj;
        int flags = N0_2.a(1);
        this.viewModel.footer(flags, composer);
        return Unit.INSTANCE;
    }
}
