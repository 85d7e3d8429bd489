/*
 * Composable content lambda that draws the not-found view model's application bar with the
 * Composer it is given.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateAction implements Function2 {
    public final NotFoundViewModel viewModel;

    public StateAction(NotFoundViewModel viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the benefits lambdas, ApplicationBar takes the composer first and the mask
        // derived from 1 second.
        viewModel.ApplicationBar(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
