/*
 * Forwards a no-argument callback to the presenter's onConsentBack and returns Unit; it keeps no
 * state of its own.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RefreshAction implements Function0 {

    public final SignupViewModel owner;

    public RefreshAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.getNav().onConsentBack();
        return Unit.INSTANCE;
    }
}
