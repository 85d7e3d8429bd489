/*
 * Flips termsAccepted on the presenter's SignupInfoData, so each call reverses the current value
 * and two calls in a row restore it.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ToggleAction implements Function0 {

    public final SignupViewModel owner;

    public ToggleAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SignupPresenter presenter = owner.getNav();
        SignupInfoData model = presenter.getViewModel();

        boolean prev = model.getTermsAccepted();
        Boolean b = !prev;

        model.setTermsAccepted(b);

        return Unit.INSTANCE;
    }
}
