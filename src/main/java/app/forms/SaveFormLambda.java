/*
 * A Function2 that re-invokes renderHeader on the captured SettingsViewModel with the given
 * Composer.
 */
package app.forms;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SaveFormLambda implements Function2 {
    public final /* synthetic */ SettingsViewModel f$0;

    /**
     * The int argument is not kept.
     */
    public /* synthetic */ SaveFormLambda(SettingsViewModel settingsViewModel, int i) {
        this.f$0 = settingsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored, and updateChangedFlags(1) is passed every time.
        this.f$0.renderHeader(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}
