package maintenance;

import C0.N0_2;
import C0.i_2;

import fr.galrelor.presentation.maintenance.MaintenanceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback that re-enters Screen on the held activity, using the first argument as
 * the composer.
 */
public final class MaintenanceScreenAction implements Function2 {
    public final MaintenanceActivity activity;

    public MaintenanceScreenAction(MaintenanceActivity activity$layout, int flags) {
        this.activity = activity$layout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i_2 $composer = (i_2) obj;
        int it2 = ((Number) obj2).intValue();
        MaintenanceActivity activity = this.activity;
        MaintenanceActivity.Companion companion = MaintenanceActivity.Companion;
        // A fixed 1 is passed on every call, whatever the second argument holds.
        activity.Screen(N0_2.a(1), $composer);
        return Unit.a;
    }
}
