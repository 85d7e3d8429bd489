package app.otp.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final OtpScreenHolder viewModel;

    public ResetAction(OtpScreenHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        OtpScreenHolder vm = this.viewModel;
        // Each run calls resetFlags on the host of the held view model.
        vm.getHost().resetFlags();
        return Unit.INSTANCE;
    }
}
