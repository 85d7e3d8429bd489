package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormRestoreLambda implements Function2 {
    public final /* synthetic */ SettingsViewModel f$0;

    public /* synthetic */ FormRestoreLambda(SettingsViewModel settingsViewModel, int i) {
        this.f$0 = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Number) obj2).intValue();
        // The second argument must be a non-null Number. Rendering always passes constant 1 and
        // the given composer.
        this.f$0.renderAddressSection(C0.N0_2.a(1), composer);
        return Unit.INSTANCE;
    }
}
