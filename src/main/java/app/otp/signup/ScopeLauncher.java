package app.otp.signup;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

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
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpResendRequestLambda(vm, null));
        return Unit.INSTANCE;
    }
}
