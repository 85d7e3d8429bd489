/*
 * Composable callback that calls the view model's topBar again with the captured float, using the
 * composer it receives in place of the flags argument.
 */
package app.consultation.socialsecurity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatContentLambda implements Function2 {
    public final SsnFunnelViewModel viewModel;
    public final float value;
    public final int changed;

    public FloatContentLambda(SsnFunnelViewModel viewModel, float value, int changed) {
        this.viewModel = viewModel;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).getClass();
        // OR-ing 1 into the stored mask keeps the caller's bits and sets the lowest one before
        // updateChangedFlags; for example, changed 6 becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        this.viewModel.topBar(this.value, composerImpl, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
