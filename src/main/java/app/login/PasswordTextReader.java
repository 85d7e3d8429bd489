/*
 * Returns the current password text from the holder's events. The cast throws if the flow holds a
 * non-String value, while null passes through.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class PasswordTextReader implements Function0 {
    public final LoginStateHolder holder;

    public PasswordTextReader(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        return (String) this.holder.events.password.getValue();
    }
}
