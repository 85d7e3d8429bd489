package app.otp.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction implements Function0 {
    public final OtpScreenHolder viewModel;

    public DismissAction(OtpScreenHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        OtpScreenHolder vm = this.viewModel;
        // Each run calls dismiss on the host of the held view model.
        vm.host.dismiss();
        return Unit.INSTANCE;
    }
}
