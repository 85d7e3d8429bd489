/*
 * A Function0 that returns true when the contact form's validationStatus holds any value, and
 * false when it is null.
 */
package app.forms;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberPresentCheck implements Function0 {
    public final /* synthetic */ FormViewModel f$0;
    public final /* synthetic */ ContactFormState f$1;

    public /* synthetic */ PhoneNumberPresentCheck(FormViewModel formViewModel, ContactFormState contactFormState) {
        this.f$0 = formViewModel;
        this.f$1 = contactFormState;
    }

    @Override
    public final Object invoke() {
        FormViewModel formViewModel = this.f$0;
        formViewModel.getClass();
        // Only null is tested, so every ProfileStatus constant counts as present.
        return Boolean.valueOf(this.f$1.validationStatus.getValue() != null);
    }
}
