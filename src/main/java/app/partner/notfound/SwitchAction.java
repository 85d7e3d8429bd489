/*
 * Composable content lambda with two branches chosen by kind: kind 0 draws the benefits back
 * button, and any other kind passes a captured composable lambda to the sheet's alternate slot.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.sheet2.SheetSlots;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ComposableLambda;

public final class SwitchAction implements Function2 {
    public final int kind;
    public final Object target;

    public SwitchAction(int changed, int kind, Object target) {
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
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ((BenefitsViewModel) target).BackButton(changed, composer);
                return Unit.INSTANCE;
            }
            default: {
                // This branch derives its mask from 7 rather than the 1 used elsewhere, and it
                // hands target to the slot helper as a ComposableLambda, so target must be one for
                // any kind other than 0.
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                SheetSlots.showAltSlot((ComposableLambda) target, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
