package app.otp.signup;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSlotOne implements Function2 {
    public final OtpScreenHolder viewModel;

    public ComposableSlotOne(OtpScreenHolder viewModel, int changed) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.i_2 composer = (C0.i_2) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        OtpScreenHolder holder = this.viewModel;
        // Re-runs ScreenContent on the held view model with this composer, always passing
        // RecomposeScopeImplKt.updateChangedFlags(1) as flags.
        holder.ScreenContent(changed, composer);
        return Unit.INSTANCE;
    }
}
