/*
 * Runs one of two actions on the stored target, picked by kind. Kind 0 passes the a field of the
 * ContactDetails value to p_2.p with "pk_live" and false and returns the result. Any other kind
 * logs LoginSendOTPClickBack and emits the Password login event.
 */
package app.sheet;

import Df.p_2;

import app.login.LoginEvents;
import app.login.LoginScreen;
import app.login.LoginViewModel;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KeyOrLoginAction implements Function0 {

    public final int kind;

    public final Object target;

    public KeyOrLoginAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return p_2.p(((n8.m_2) ((ContactDetails) this.target).get()).a, "pk_live", false);
            default:
                // In this branch the target must be a LoginScreen, while kind 0 expects
                // ContactDetails; a mismatch fails with ClassCastException.
                LoginViewModel loginViewModel = ((LoginScreen) this.target).viewModel;
                EventLogger.logEvent2(loginViewModel.analytics, "LoginSendOTPClickBack");
                loginViewModel.state.eventFlow.j(null, LoginEvents.LoginEvent.Password);
                return Unit.INSTANCE;
        }
    }
}
