/*
 * Builds a dial code string for the contact form's city. It reads the Locale held in the form
 * state's cityLocale and asks the view model's session for that locale's dial code.
 */
package app.forms;

import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class DialCodeProvider implements Function0 {
    public final /* synthetic */ FormViewModel f$0;
    public final /* synthetic */ ContactFormState f$1;

    public /* synthetic */ DialCodeProvider(FormViewModel formViewModel, ContactFormState contactFormState) {
        this.f$0 = formViewModel;
        this.f$1 = contactFormState;
    }

    @Override
    public final Object invoke() {
        FormViewModel formViewModel = this.f$0;
        formViewModel.getClass();
        Locale locale = (Locale) this.f$1.cityLocale.getValue();
        Number dialCode = formViewModel.session.dialCode(locale);
        // A null dial code yields null; otherwise the int code and "+" are passed to o.h_2.a and
        // that result is returned.
        if (dialCode != null) {
            return o.h_2.a(dialCode.intValue(), "+");
        }
        return null;
    }
}
