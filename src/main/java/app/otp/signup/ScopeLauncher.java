/*
 * A no-argument callback that starts an OtpResendRequestLambda coroutine in the held view model's
 * viewModelScope and returns straight away. Because the coroutine lives in that scope, it is
 * cancelled when the view model is cleared. Each call starts a separate coroutine, so two calls
 * run two independent requests.
 */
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
        // Launches a new OtpResendRequestLambda for the held view model in its scope, then returns
        // Unit.
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpResendRequestLambda(vm));
        return Unit.INSTANCE;
    }
}
