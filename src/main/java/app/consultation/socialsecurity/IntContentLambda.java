/*
 * Composable callback that calls the view model's ssnContent again with the composer it receives,
 * passing the stored changed mask with its lowest bit set; the incoming flags are unboxed and
 * ignored.
 */
package app.consultation.socialsecurity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntContentLambda implements Function2 {
    public final SsnFunnelViewModel viewModel;
    public final int changed;

    public IntContentLambda(SsnFunnelViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).intValue();
        this.viewModel.ssnContent(composerImpl, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
