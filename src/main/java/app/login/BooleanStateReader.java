/*
 * Returns the current invalidLoginAttempt flag from the holder's events. A null value passes
 * through, while a non-Boolean value makes the cast throw.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class BooleanStateReader implements Function0 {
    public final LoginStateHolder holder;

    public BooleanStateReader(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        Boolean value = (Boolean) this.holder.events.invalidLoginAttempt.getValue();
        return value;
    }
}
