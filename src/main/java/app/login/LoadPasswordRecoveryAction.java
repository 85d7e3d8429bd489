/*
 * Starts a SendSmsOtpAction coroutine in the LoginScreen's viewModelScope and returns at once,
 * without waiting for it.
 */
package app.login;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadPasswordRecoveryAction implements Function0 {
    public final LoginScreen screen;

    public LoadPasswordRecoveryAction(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginScreen loginScreen = this.screen;
        // Because the job is tied to viewModelScope, it is cancelled when the view model is
        // cleared. CoroutineStart.DEFAULT schedules it immediately on that scope's dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(loginScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loginScreen.new SendSmsOtpAction());
        return Unit.INSTANCE;
    }
}
