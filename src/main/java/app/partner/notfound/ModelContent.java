/*
 * Composable content lambda that renders one of three pieces of UI with the Composer it receives,
 * chosen by kind: the benefits description, a conditions note for a string, or the dashboard's
 * terms section. Each branch casts target to the type it needs, so kind and target must be chosen
 * together.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.conditions.ConditionsSection;

import dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelContent implements Function2 {
    public final int kind;
    public final Object target;

    public ModelContent(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // Each branch derives its changed mask from the fixed value 1 through
                // updateChangedFlags rather than from the incoming flags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BenefitsViewModel) target).Description(changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // The argument order differs from the view model calls here: target, then
                // composer, then flags.
                ConditionsSection.showNote((String) target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((DashboardViewModel) target).showCgu(changed, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
