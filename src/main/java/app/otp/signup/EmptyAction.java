/*
 * A no-argument callback whose invoke does nothing and returns Unit.
 */
package app.otp.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
