/*
 * Composable callback that calls the view model's screen function again with the float and boolean
 * it captured, using the composer handed to it; the incoming flags are cast but not used.
 */
package app.consultation.socialsecurity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanFloatContentLambda implements Function2 {
    public final SsnFunnelViewModel viewModel;
    public final float value;
    public final boolean flag;

    public BooleanFloatContentLambda(SsnFunnelViewModel viewModel, float value, boolean flag, int changed) {
        this.viewModel = viewModel;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).getClass();
        // The restarted call gets updateChangedFlags(1) as its changed mask, with nothing carried
        // over from the constructor.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        float f = this.value;
        boolean z = this.flag;
        this.viewModel.screen(f, z, composerImpl, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
