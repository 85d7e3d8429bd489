package app.forms;

import appointment.ui.TimeSlotScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ ErrorStateLambda(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Id 0 renders the locale section of the forms SettingsViewModel. Any other id casts the
        // stored object to TimeSlotScreen and draws its hours list. Both pass constant 1.
        switch (this.$r8$classId) {
            case 0:
                C0.i_2 composer = (C0.i_2) obj;
                ((Number) obj2).intValue();
                ((SettingsViewModel) this.f$0).renderLocaleSection(C0.N0_2.a(1), composer);
                return Unit.INSTANCE;
            default:
                C0.i_2 composer2 = (C0.i_2) obj;
                ((Number) obj2).intValue();
                ((TimeSlotScreen) this.f$0).HoursList(C0.N0_2.a(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
