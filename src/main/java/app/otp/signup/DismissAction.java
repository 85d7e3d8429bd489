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
        // Each run clears the toast's flags on the host of the held view model, as the toast's dismissal does.
        vm.getHost().resetFlags();
        return Unit.INSTANCE;
    }
}
