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
        PasswordStateBundle passwordStateBundle = this.viewModel.stateHolder;
        // Logged before the flag is written, so the event is recorded even if the write throws.
        EventLogger.logEvent(passwordStateBundle.source, "SignupPasswordClickNext");
        PasswordData passwordData = passwordStateBundle.data;
        // Slot 7 must be the property behind nextClickedDelegate; the back-click flag uses slot 8.
        KProperty<Object> property = PasswordData.delegatedProperties[7];
        // This only ever sets true; nothing here clears it.
        Boolean clicked = Boolean.TRUE;
        passwordData.nextClickedDelegate.setValue(clicked, property);
        return Unit.INSTANCE;
    }
}
