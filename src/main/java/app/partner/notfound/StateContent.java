/*
 * Composable content lambda that draws the not-found screen itself, using the not-found view model
 * and the Composer it receives.
 */
package app.partner.notfound;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateContent implements Function2 {
    public final NotFoundViewModel viewModel;

    public StateContent(NotFoundViewModel viewModel, int flags) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // As with ApplicationBar, the composer comes before the mask, which is derived from the
        // constant 1.
        viewModel.NotFoundScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
