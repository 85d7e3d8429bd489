/*
 * A Compose restart callback that re-runs ScreenContent on the held OtpScreenHolder using the
 * Composer it is handed. The Integer argument is unboxed and then ignored.
 */
package app.otp.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotOne implements Function2 {
    /**
     * Receives the ScreenContent call on each invoke.
     */
    public final OtpScreenHolder viewModel;

    public ComposableSlotOne(OtpScreenHolder viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OtpScreenHolder holder = this.viewModel;
        // Re-runs ScreenContent on the held view model with this composer, always passing
        // RecomposeScopeImplKt.updateChangedFlags(1) as flags.
        holder.ScreenContent(composer, changed);
        return Unit.INSTANCE;
    }
}
