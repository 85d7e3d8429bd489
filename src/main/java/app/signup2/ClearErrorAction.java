/*
 * Sets the error on the presenter's SignupInfoData to null and returns Unit, so it works as a
 * Kotlin no-argument callback.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ClearErrorAction implements Function0 {

    public final SignupViewModel owner;

    public ClearErrorAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SignupInfoData model = owner.getNav().getViewModel();

        model.setError(null);
        return Unit.INSTANCE;
    }
}
