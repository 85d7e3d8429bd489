/*
 * Sets the login event flow back to Default without logging an analytics event, unlike
 * BackNavigationHandler's step back from Password.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetToDefaultStateAction implements Function0 {
    public final LoginScreen screen;

    public ResetToDefaultStateAction(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginEvents events = this.screen.viewModel.state;
        LoginEvents.LoginEvent eventstate = LoginEvents.LoginEvent.Default;
        MutableStateFlow eventFlow = events.event;
        // A MutableStateFlow emits only when the new value differs from the current one, so
        // calling this while already in Default notifies no collector.
        eventFlow.setValue(eventstate);
        return Unit.INSTANCE;
    }
}
