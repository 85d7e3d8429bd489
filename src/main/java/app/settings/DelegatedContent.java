/*
 * Adapts two composable calls to Function2 so they can be passed as content lambdas. Variant 0
 * draws the settings view model's top content, and any other variant draws the time-slot screen's
 * content. Each uses the composer from the first argument; the second argument is never read.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import appointment.ui.TimeSlotScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatedContent implements Function2 {
    public final int variant;
    public final Object target;

    /**
     * The first int is dropped; only the second one selects the variant.
     */
    public DelegatedContent(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ((SettingsViewModel) this.target).topContent(flags, composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ((TimeSlotScreen) this.target).content(flags, composer);
                    return Unit.INSTANCE;
                }
        }
    }
}
