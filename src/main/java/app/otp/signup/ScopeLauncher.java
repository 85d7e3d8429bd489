package app.otp.signup;

import androidx.lifecycle.o0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLauncher implements Function0 {
    public final OtpScreenHolder viewModel;

    public ScopeLauncher(OtpScreenHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        OtpScreenHolder vm = this.viewModel;
        // Passes a new OtpResendRequestLambda for the held view model to Gf.g_2.b, then returns
        // Unit.
        Gf.g_2.b(o0_2.a(vm), null, new OtpResendRequestLambda(vm, null), 3);
        return Unit.INSTANCE;
    }
}
