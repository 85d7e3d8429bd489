/*
 * Runs one of two actions chosen by id. Id 0 treats target as a PhoneSignupView: it logs
 * SignupPhoneClickBack to its analytics and marks the signup step as cancelled, returning Unit.
 * Any other id treats target as a Context and returns a boxed Integer color.
 */
package signup.phone;

import android.content.Context;

import app.logging.EventLogger;
import app.permission.ThemeAttributesKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickBackHandler implements Function0 {
    public final int id;
    public final Object target;

    public ClickBackHandler(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                PhoneSignupArgs phoneSignupArgs = ((PhoneSignupView) this.target).getState();
                EventLogger.logEvent(phoneSignupArgs.getAnalytics(), "SignupPhoneClickBack");
                SignupPhoneData signupPhoneData = phoneSignupArgs.getState();
                // The setter goes through the stepCancelled delegate.
                signupPhoneData.setStepCancelled(true);
                return Unit.INSTANCE;
            default:
                // The theme attribute is first resolved against this Context to a resource id;
                // getColor then turns that id into the color int.
                return Integer.valueOf(((Context) this.target).getColor(ThemeAttributesKt.resolveAttributeResourceId((Context) this.target, 2130969025)));
        }
    }
}
