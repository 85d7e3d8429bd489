/*
 * Supplies the message for the form's current error. When ContactFormState.error holds a
 * Throwable, the owner's preferences.messageFor maps it; otherwise a fixed integer constant is
 * returned, boxed as an Integer.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageProvider implements Function0 {
    public final FormViewModel owner;
    public final ContactFormState state;

    public ErrorMessageProvider(FormViewModel owner, ContactFormState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        FormViewModel self = owner;
        self.getClass();
        Throwable error = (Throwable) state.error.getValue();
        return error != null ? self.preferences.messageFor(error) : 2132083913;
    }
}
