/*
 * Works like RefreshAction: each call runs onConsentBack on the screen's presenter and returns
 * Unit.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final SignupViewModel screen;

    public ReloadAction(SignupViewModel screen) {
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        screen.getNav().onConsentBack();
        return Unit.INSTANCE;
    }
}
