/*
 * Lets the Logo composable of a MaintenanceActivity run again through a plain two-argument
 * function. The held activity is called with the incoming Composer and a mask of
 * updateChangedFlags(1), and Unit.INSTANCE is returned.
 */
package maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import fr.galrelor.presentation.maintenance.MaintenanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that re-enters Logo on the held activity, with the first argument cast to
 * Composer.
 */
public final class MaintenanceLogoAction implements Function2 {
    public final MaintenanceActivity activity;

    /**
     * Only the activity is stored, so every invoke targets the same instance.
     */
    public MaintenanceLogoAction(MaintenanceActivity activity$iv, int flags) {
        this.activity = activity$iv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // A null second argument throws NullPointerException and a non-Number one throws
        // ClassCastException, before Logo runs.
        int it2 = ((Number) obj2).intValue();
        MaintenanceActivity activity = this.activity;
        MaintenanceActivity.Companion companion = MaintenanceActivity.Companion;
        activity.Logo($composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
