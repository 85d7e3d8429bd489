/*
 * A Function0 that publishes a TypeSelected("mobile") event into the contact form's saveResult
 * flow and returns Unit.
 */
package app.forms;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MobileTypeSelector implements Function0 {
    public final /* synthetic */ SettingsViewModel f$0;

    public /* synthetic */ MobileTypeSelector(SettingsViewModel settingsViewModel) {
        this.f$0 = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        ContactFormState contactFormState = this.f$0.store.form;
        ContactFormState.Event.TypeSelected selected = new ContactFormState.Event.TypeSelected("mobile");
        MutableStateFlow mutableStateFlow = contactFormState.saveResult;
        mutableStateFlow.getClass();
        // Setting the value replaces any earlier event, including a landline selection sent by
        // LandlineTypeSelector.
        mutableStateFlow.setValue(selected);
        return Unit.INSTANCE;
    }
}
