/*
 * A Function0 that returns the contact form's current cityText as a String.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public final class PhoneValueGetter implements Function0 {
    public final /* synthetic */ FormViewModel f$0;
    public final /* synthetic */ ContactFormState f$1;

    public /* synthetic */ PhoneValueGetter(FormViewModel formViewModel, ContactFormState contactFormState) {
        this.f$0 = formViewModel;
        this.f$1 = contactFormState;
    }

    @Override
    public final Object invoke() {
        FormViewModel formViewModel = this.f$0;
        formViewModel.getClass();
        // The value is cast rather than converted, so a non-String state value throws
        // ClassCastException.
        return (String) this.f$1.cityText.getValue();
    }
}
