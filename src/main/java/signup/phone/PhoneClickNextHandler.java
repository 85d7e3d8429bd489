/*
 * Chosen by id. Id 0 logs SignupPhoneClickNext through the view state's analytics and sets
 * phoneValidated on the signup data. Any other id invokes target as a Function0 and drops its
 * result. Both paths return Unit.
 */
package signup.phone;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class PhoneClickNextHandler implements Function0 {
    public final int id;
    public final Object target;

    public PhoneClickNextHandler(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                PhoneSignupArgs phoneSignupArgs = ((PhoneSignupView) this.target).getState();
                phoneSignupArgs.getAnalytics().logEvent("SignupPhoneClickNext");
                SignupPhoneData signupPhoneData = phoneSignupArgs.getState();
                // Runs after the event is logged, so the log records the click even if this setter
                // throws.
                signupPhoneData.setPhoneValidated(true);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
