/*
 * Returns whether the current LoginEvent is ValidatingPassword.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class IsValidatingPasswordPredicate implements Function0 {
    public final LoginStateHolder holder;

    public IsValidatingPasswordPredicate(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        LoginEvents eventsh = this.holder.events;
        Object object = eventsh.event.getValue();
        // A reference comparison is enough because enum constants are singletons; a null event
        // gives false.
        return object == LoginEvents.LoginEvent.ValidatingPassword;
    }
}
