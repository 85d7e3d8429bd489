/*
 * Composable content lambda that draws the benefits view model's banner with the Composer it
 * receives.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterUpdateLambda implements Function2 {
    public final BenefitsViewModel viewModel;

    public PainterUpdateLambda(BenefitsViewModel viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask is derived from the constant 1 and is passed ahead of the composer, as Banner's
        // parameter order requires.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        viewModel.Banner(changed, composer);
        return Unit.INSTANCE;
    }
}
