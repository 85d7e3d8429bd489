/*
 * Each call sets the error on the presenter's SignupInfoData to null, the same step
 * ClearErrorAction takes; getNav must not return null.
 */
package app.signup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

/**
 * Resets the error state on the form.
 */
public final class ResetErrorAction implements Function0 {
    public final SignupViewModel owner;

    public ResetErrorAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SignupPresenter presenter = owner.getNav();
        SignupInfoData viewModel = presenter.getViewModel();

        viewModel.setError(null);

        return Unit.INSTANCE;
    }
}
