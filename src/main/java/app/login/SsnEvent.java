/*
 * Logs "LoginPasswordRecoveryClickBack" and returns the login event flow to Password. This has the
 * same effect as BackNavigationHandler's ordinal 7 case, but it applies whatever the current step
 * is.
 */
package app.login;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SsnEvent implements Function0 {
    public final LoginScreen screen;

    public SsnEvent(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginViewModel vm = this.screen.viewModel;
        EventLogger loginEvent = vm.analytics;
        String message = "LoginPasswordRecoveryClickBack";
        // The log call comes first, so the event is recorded even when the state is already
        // Password and the setValue changes nothing.
        loginEvent.logEvent(message);
        LoginEvents eventsh = vm.state;
        LoginEvents.LoginEvent object = LoginEvents.LoginEvent.Password;
        eventsh.event.setValue(object);
        return Unit.INSTANCE;
    }
}
