/*
 * Returns whether the current LoginEvent is Password, OtpChoice, ForgotPassword or
 * PasswordRecoverySend. The two in-progress steps, ValidatingPassword and SendingPasswordRecovery,
 * give false here, unlike in IsPasswordFlowPredicate.
 */
package app.login;

import kotlin.collections.SetsKt;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class IsPasswordStepPredicate implements Function0 {
    public final LoginStateHolder holder;

    public IsPasswordStepPredicate(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        LoginEvents eventsh = this.holder.events;
        Set set = SetsKt.setOf(new LoginEvents.LoginEvent[] { LoginEvents.LoginEvent.Password, LoginEvents.LoginEvent.OtpChoice, LoginEvents.LoginEvent.ForgotPassword, LoginEvents.LoginEvent.PasswordRecoverySend });
        Object object = eventsh.event.getValue();
        return set.contains(object);
    }
}
