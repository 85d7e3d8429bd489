/*
 * Composable content lambda that draws one of three items with the given Composer, chosen by kind:
 * the benefits title, the dashboard, or an info block for a string. Target is cast per branch, so
 * a kind paired with the wrong object throws ClassCastException when the lambda runs.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.sheet2.InfoBlock;

import dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContent implements Function2 {
    public final int kind;
    public final Object target;

    public StringContent(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kind 0 needs a BenefitsViewModel, kind 1 a DashboardViewModel, and any other kind a
        // String.
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BenefitsViewModel) target).Title(changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((DashboardViewModel) target).showDashboard(changed, composer);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // InfoBlock.show takes the string first, then the composer, then the mask.
                InfoBlock.show((String) target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
