/*
 * Composable content lambda that draws either the not-found body, for kind 0, or the dashboard's
 * empty state, for any other kind, with the Composer it receives. Target is held as a plain
 * ViewModel and cast inside the chosen branch.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import dashboard.DashboardViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelContent implements Function2 {
    public final int kind;
    public final ViewModel target;

    public ViewModelContent(ViewModel target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // A NotFoundViewModel paired with a nonzero kind, or a DashboardViewModel with kind 0,
        // throws ClassCastException only when the lambda runs.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((NotFoundViewModel) target).Body(changed, composer);
                return Unit.INSTANCE;
            }
            default: {
                // Both branches pass a mask derived from 1 ahead of the composer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((DashboardViewModel) target).showEmptyState(changed, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
