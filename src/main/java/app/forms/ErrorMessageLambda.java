/*
 * A Function2 taking a Composer and an int that re-invokes one settings composable. With
 * $r8$classId 0 it calls renderStatusRow on the app.forms SettingsViewModel; any other id calls
 * showToggles on the app.settings SettingsViewModel.
 */
package app.forms;

import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ViewModel f$0;

    /**
     * The middle int argument is discarded; only the third becomes the branch selector.
     */
    public /* synthetic */ ErrorMessageLambda(ViewModel n0Var, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = n0Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming int is unboxed but not used; both branches pass updateChangedFlags(1) as
        // the changed flags.
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ((SettingsViewModel) this.f$0).renderStatusRow(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ((app.settings.SettingsViewModel) this.f$0).showToggles(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
        }
    }
}
