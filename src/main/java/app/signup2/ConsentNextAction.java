/*
 * Moves the consent screen forward: it logs the SignupInfoConsentClickNext event, then sets optIn
 * to true and step to Done on the presenter's SignupInfoData.
 */
package app.signup2;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class ConsentNextAction implements Function0 {

    public final SignupViewModel owner;

    public ConsentNextAction(SignupViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        SignupPresenter presenterRef = owner.getNav();

        String name = "SignupInfoConsentClickNext";
        // The event is logged before the model changes, so it is recorded even if a setter below
        // throws.
        presenterRef.getAnalytics().logEvent(name);

        SignupInfoData model = presenterRef.getViewModel();

        Boolean b = Boolean.TRUE;

        model.setOptIn(b);

        SignupInfoData.Step step = SignupInfoData.Step.Done;
        model.setStep(step);

        return Unit.INSTANCE;
    }
}
