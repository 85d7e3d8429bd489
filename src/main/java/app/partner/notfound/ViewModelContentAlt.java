/*
 * Composable content lambda that draws the whole benefits screen for kind 0, or the dashboard's
 * header text for any other kind, with the Composer it receives. Target is typed only as
 * ViewModel, so the kind must match its concrete class.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import dashboard.DashboardViewModel;

import androidx.lifecycle.ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewModelContentAlt implements Function2 {
    public final int kind;
    public final ViewModel target;

    public ViewModelContentAlt(ViewModel target, int changed, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The cast happens inside each branch, so a mismatched kind and target fail at composition
        // time, not at construction.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BenefitsViewModel) target).Screen(changed, composer);
                return Unit.INSTANCE;
            }
            default: {
                // Like the first branch, this one takes the mask derived from 1 before the
                // composer.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((DashboardViewModel) target).showHeaderText(changed, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
