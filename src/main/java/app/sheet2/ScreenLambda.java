/*
 * Composable lambda that, on each invoke, renders the field-support composable for the held
 * TextWithFlag on the supplied Composer and returns Unit.
 */
package app.sheet2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays RenderFieldSupport for the held TextWithFlag.
 */
public final class ScreenLambda implements Function2 {
    public final TextWithFlag screen;

    public ScreenLambda(TextWithFlag screen, int changed) {
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Changed flags are fixed at updateChangedFlags(1). changedArg must be a non-null Integer
        // for the unboxing to succeed.
        TextFieldStateKt.RenderFieldSupport(this.screen, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
