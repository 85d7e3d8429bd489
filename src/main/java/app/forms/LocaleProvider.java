/*
 * Returns the current value of ContactFormState.countryLocale as a Locale, after dereferencing the
 * owner so that a null FormViewModel fails immediately.
 */
package app.forms;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocaleProvider implements Function0 {
    public final FormViewModel owner;
    public final ContactFormState state;

    public LocaleProvider(FormViewModel owner, ContactFormState state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        owner.getClass();
        return (Locale) state.countryLocale.getValue();
    }
}
