/*
 * Composable lambda that renders InfoBlockKt.NextStep for a String and a callback when kind is 0,
 * or FormSection for a Modifier and a form slot otherwise. payload and extra are untyped and cast
 * inside invoke by kind, so whoever builds it must pair kind with matching objects.
 */
package app.sheet2;

import app.ui.FormSection;
import app.forms.FormSlots;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class MultiModeLambda implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final Object extra;
    /**
     * ORed with 1 and run through updateChangedFlags in both branches; for example 8 gives 9.
     */
    public final int flags;
    public final Object payload;

    /**
     * The argument order differs from the field order: payload, flags, kind, extra.
     */
    public MultiModeLambda(Object payload, int flags, int kind, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // payload must be a String and extra a Function0 here, or the casts throw
                // ClassCastException.
                InfoBlockKt.NextStep((String) this.payload, (Function0) this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            // Every kind other than 0 lands here and needs a Modifier payload and a FormSlots.Slot
            // extra.
            default:
                Composer formComposer = (Composer) composerArg;
                Integer changedValue = (Integer) changedArg;
                changedValue.intValue();
                FormSection.render((Modifier) this.payload, (FormSlots.Slot) this.extra, formComposer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
