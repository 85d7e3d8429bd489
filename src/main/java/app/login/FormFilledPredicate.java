/*
 * Returns true only when both the email and the password in the holder's events are non-empty.
 */
package app.login;

import kotlin.jvm.functions.Function0;

public final class FormFilledPredicate implements Function0 {
    public final LoginStateHolder holder;

    public FormFilledPredicate(LoginStateHolder loginStateHolder) {
        this.holder = loginStateHolder;
    }

    @Override
    public final Object invoke() {
        LoginEvents eventsh = this.holder.events;
        Object object = eventsh.email.getValue();
        CharSequence charSequence = (CharSequence) object;
        boolean bl = charSequence.length() > 0;
        // Short-circuits on an empty email, so the password is not read. For example, email "a"
        // with password "" gives false. A null value read from either flow throws.
        if (!bl) return bl;
        Object object2 = eventsh.password.getValue();
        charSequence = (CharSequence) object2;
        bl = charSequence.length() > 0;
        return bl;
    }
}
