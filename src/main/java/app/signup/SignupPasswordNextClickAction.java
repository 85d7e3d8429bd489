/*
 * Next-click handler: logs SignupPasswordClickNext through the state holder's source, then sets
 * passwordValidated to true on the shared PasswordData and returns Unit.
 */
package app.signup;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SignupPasswordNextClickAction implements Function0 {

    public final PasswordScreenViewModel viewModel;

    public SignupPasswordNextClickAction(PasswordScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PasswordStateBundle passwordStateBundle = this.viewModel.getStateHolder();
        passwordStateBundle.getSource().logEvent("SignupPasswordClickNext");
        PasswordData passwordData = passwordStateBundle.getData();
        Boolean clicked = Boolean.TRUE;
        // The flag is only ever set to TRUE here; repeated clicks log again but leave it true.
        passwordData.setPasswordValidated(clicked);
        return Unit.INSTANCE;
    }
}
