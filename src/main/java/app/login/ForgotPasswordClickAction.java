/*
 * For kind 0, handles a forgot-password click on the login screen: it logs the click, clears the
 * forgotRequested flag and moves the event flow to ForgotPassword. Any other kind instead passes a
 * back-pressed action object to the Function1 held as target.
 */
package app.login;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForgotPasswordClickAction implements Function0 {
    public final int kind;
    public final Object target;

    public ForgotPasswordClickAction(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        Object object;
        // The target's type depends on kind, so pairing the wrong object with a kind makes the
        // cast throw.
        if (this.kind != 0) {
            object = com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationViewAction.OnBackPressed.INSTANCE;
            ((Function1) this.target).invoke(object);
        } else {
            LoginViewModel vm = ((LoginScreen) this.target).viewModel;
            EventLogger loginEvent = vm.analytics;
            object = "LoginPasswordClickForgotPassword";
            loginEvent.logEvent((String) object);
            LoginEvents eventsh = vm.state;
            Boolean object2 = Boolean.FALSE;
            // forgotRequested is reset before the event changes, so anything reading it after the
            // step change sees false.
            eventsh.forgotRequested.setValue(object2);
            object = LoginEvents.LoginEvent.ForgotPassword;
            eventsh.event.setValue((LoginEvents.LoginEvent) object);
        }
        return Unit.INSTANCE;
    }
}
