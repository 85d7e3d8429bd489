/*
 * A Function2 of a Composer and an int that re-invokes one composable. $r8$classId 0 calls
 * renderLocaleSection on a SettingsViewModel; any other id calls HoursList on a TimeSlotScreen.
 */
package app.forms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import appointment.ui.TimeSlotScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorStateLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    /**
     * The first int is dropped and the second becomes the selector, so the argument order differs
     * from ErrorMessageLambda.
     */
    public /* synthetic */ ErrorStateLambda(int i, int i2, Object obj) {
        this.$r8$classId = i2;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches ignore the incoming int and pass updateChangedFlags(1).
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((SettingsViewModel) this.f$0).renderLocaleSection(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((TimeSlotScreen) this.f$0).HoursList(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
