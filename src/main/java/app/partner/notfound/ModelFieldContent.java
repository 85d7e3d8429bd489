/*
 * Composable content lambda that draws the benefits view model's action row with the Composer it
 * is given.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModelFieldContent implements Function2 {
    public final BenefitsViewModel viewModel;

    public ModelFieldContent(BenefitsViewModel viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The mask comes from the constant 1 run through updateChangedFlags, and it is passed
        // before the composer, as ActionRow expects.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        viewModel.ActionRow(changed, composer);
        return Unit.INSTANCE;
    }
}
