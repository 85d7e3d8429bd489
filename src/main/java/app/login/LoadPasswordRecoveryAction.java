package app.login;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches SendSmsOtpAction in the view model scope, so the launched work is tied to the view
 * model's lifetime.
 */
public final class LoadPasswordRecoveryAction implements Function0 {
    public final LoginScreen screen;

    public LoadPasswordRecoveryAction(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginScreen loginScreen = this.screen;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(loginScreen), null, new LoginScreen.SendSmsOtpAction(loginScreen, null), 3);
        return Unit.INSTANCE;
    }
}
