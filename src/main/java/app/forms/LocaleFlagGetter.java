/*
 * Returns the flag emoji for the Locale currently held in the contact form's cityLocale.
 */
package app.forms;

import app.util2.LocaleUtilsKt;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class LocaleFlagGetter implements Function0 {
    public final /* synthetic */ FormViewModel f$0;
    public final /* synthetic */ ContactFormState f$1;

    public /* synthetic */ LocaleFlagGetter(FormViewModel formViewModel, ContactFormState contactFormState) {
        this.f$0 = formViewModel;
        this.f$1 = contactFormState;
    }

    @Override
    public final Object invoke() {
        FormViewModel formViewModel = this.f$0;
        formViewModel.getClass();
        // The Locale is cast from the state value as-is; what a null locale yields depends on
        // countryFlagEmoji.
        return LocaleUtilsKt.countryFlagEmoji((Locale) this.f$1.cityLocale.getValue());
    }
}
