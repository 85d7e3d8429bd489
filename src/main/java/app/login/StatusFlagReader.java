package app.login;

import kotlin.jvm.functions.Function0;

/**
 * Returns the current rememberMe flag (password shown in clear); a non-Boolean value makes the cast throw.
 */
public final class StatusFlagReader implements Function0 {
    public final LoginStateHolder holder;

    public StatusFlagReader(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        Boolean value = (Boolean) this.holder.events.rememberMe.getValue();
        return value;
    }
}
