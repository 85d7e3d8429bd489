/*
 * Composable content lambda that, for the Composer it receives, draws the benefits toggles for
 * kind 0, shows a sheet slot for kind 1, or calls j_2.b for any other kind. Target's cast depends
 * on kind: a BenefitsViewModel, a ComposableLambda or an m_2.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.sheet2.SheetSlots;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;

public final class SwitchContent implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchContent(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which composable is called with target.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BenefitsViewModel) target).Toggles(changed, composer);
                return Unit.INSTANCE;
            }
            case 1: {
                // As in SwitchAction's slot branch, the mask here comes from 7, not 1.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                SheetSlots.showSlot((ComposableLambda) target, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Target is cast to m_2 and passed with the composer and the mask derived from 1.
                com.stripe.android.paymentsheet.addresselement.j_2.b(
                        (com.stripe.android.paymentsheet.addresselement.m_2) target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
