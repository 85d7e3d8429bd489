package app.signup;

import app.logging.EventLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SignupPasswordBackClickAction implements Function0 {

    public final PasswordScreenViewModel viewModel;

    public SignupPasswordBackClickAction(PasswordScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PasswordStateBundle passwordStateBundle = this.viewModel.stateHolder;
        // Logged before the flag is written, so the event is recorded even if the write throws.
        EventLogger.logEvent(passwordStateBundle.source, "SignupPasswordClickBack");
        PasswordData passwordData = passwordStateBundle.data;
        // Slot 8 must be the property behind backClickedDelegate; the next-click flag uses slot 7.
        KProperty<Object> property = PasswordData.delegatedProperties[8];
        // This only ever sets true; nothing here clears it.
        Boolean clicked = Boolean.TRUE;
        passwordData.backClickedDelegate.setValue(clicked, property);
        return Unit.INSTANCE;
    }
}
