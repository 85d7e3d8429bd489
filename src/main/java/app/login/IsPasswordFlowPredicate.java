/*
 * Returns whether the current LoginEvent is one of six password-related steps. These include the
 * in-progress ValidatingPassword and SendingPasswordRecovery steps, which IsPasswordStepPredicate
 * leaves out.
 */
package app.login;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class IsPasswordFlowPredicate implements Function0 {
    public final LoginStateHolder holder;

    public IsPasswordFlowPredicate(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        LoginEvents eventsh = this.holder.events;
        // The set is rebuilt on every call. Membership is tested by equality, so a null event
        // gives false.
        Set set = SetsKt.setOf(new LoginEvents.LoginEvent[] { LoginEvents.LoginEvent.Password, LoginEvents.LoginEvent.ValidatingPassword, LoginEvents.LoginEvent.OtpChoice, LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.SendingPasswordRecovery, LoginEvents.LoginEvent.PasswordRecoverySend });
        Object object = eventsh.event.getValue();
        return set.contains(object);
    }
}
