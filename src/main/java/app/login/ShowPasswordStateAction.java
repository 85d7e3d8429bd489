/*
 * Moves the login event flow to the Password step without logging and without touching any error
 * flags, unlike the enter-click action, which also clears them.
 */
package app.login;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPasswordStateAction implements Function0 {
    public final LoginScreen screen;

    public ShowPasswordStateAction(LoginScreen loginScreen) {
        this.screen = loginScreen;
    }

    @Override
    public final Object invoke() {
        LoginEvents events = this.screen.viewModel.state;
        LoginEvents.LoginEvent eventstate = LoginEvents.LoginEvent.Password;
        MutableStateFlow eventFlow = events.event;
        // Because a StateFlow ignores a value equal to its current one, this has no visible effect
        // when the flow is already on Password.
        eventFlow.setValue(eventstate);
        return Unit.INSTANCE;
    }
}
