package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ androidx.lifecycle.n0_2 f$0;

    public /* synthetic */ ErrorMessageLambda(androidx.lifecycle.n0_2 n0Var, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = n0Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 expects the forms SettingsViewModel and renders its status row. Any other id
        // expects the settings SettingsViewModel and shows its toggles. Both pass constant 1.
        switch (this.$r8$classId) {
            case 0:
                C0.i_2 composer = (C0.i_2) obj;
                ((Number) obj2).intValue();
                ((SettingsViewModel) this.f$0).renderStatusRow(C0.N0_2.a(1), composer);
                return Unit.INSTANCE;
            default:
                C0.i_2 composer2 = (C0.i_2) obj;
                ((Number) obj2).intValue();
                ((app.settings.SettingsViewModel) this.f$0).showToggles(C0.N0_2.a(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
