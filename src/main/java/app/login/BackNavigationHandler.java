/*
 * Handles a back press on the login screen. It reads the current LoginEvent, logs a back-click
 * analytics event named after that step, and moves the event flow one step back. Ordinal 1 steps
 * back to Default, and ordinals 3, 5 and 7 step back to Password.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackNavigationHandler implements Function0 {
    public final LoginScreen screen;

    public BackNavigationHandler(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginViewModel vm = this.screen.viewModel;
        MutableStateFlow eventFlow = vm.state.event;
        // The switch uses the enum ordinal, so reordering the LoginEvent constants changes which
        // step each case matches. Any ordinal other than 1, 3, 5 or 7 logs nothing and leaves the
        // state as it is.
        int i = ((LoginEvents.LoginEvent) eventFlow.getValue()).ordinal();
        EventLogger loginEvent = vm.analytics;
        switch (i) {
            case 1: {
                String message = "LoginPasswordClickBack";
                loginEvent.logEvent(message);
                LoginEvents.LoginEvent object = LoginEvents.LoginEvent.Default;
                // In each case the logging comes before the state change, so the recorded event
                // names the step being left.
                eventFlow.setValue(object);
                break;
            }
            case 3: {
                String message = "LoginSendOTPClickBack";
                loginEvent.logEvent(message);
                LoginEvents.LoginEvent object = LoginEvents.LoginEvent.Password;
                eventFlow.setValue(object);
                break;
            }
            case 5: {
                String message = "LoginWriteOTPClickBack";
                loginEvent.logEvent(message);
                LoginEvents.LoginEvent object = LoginEvents.LoginEvent.Password;
                eventFlow.setValue(object);
                break;
            }
            case 7: {
                String message = "LoginPasswordRecoveryClickBack";
                loginEvent.logEvent(message);
                LoginEvents.LoginEvent object = LoginEvents.LoginEvent.Password;
                eventFlow.setValue(object);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
