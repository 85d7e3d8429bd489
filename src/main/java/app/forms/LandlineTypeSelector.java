/*
 * A Function0 whose $r8$classId picks one of three side effects, each returning Unit. Id 0
 * publishes a TypeSelected("landline") event into the contact form's saveResult. Id 1 sets the
 * repository's gender to Female. Any other id sets a captured MutableState to true.
 */
package app.forms;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import app.model.Gender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandlineTypeSelector implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ LandlineTypeSelector(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                ContactFormState contactFormState = ((SettingsViewModel) this.f$0).store.form;
                // The event replaces whatever saveResult held, so a previous Failed or Cleared
                // value is overwritten.
                ContactFormState.Event.TypeSelected selected = new ContactFormState.Event.TypeSelected("landline");
                MutableStateFlow mutableStateFlow = contactFormState.saveResult;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(selected);
                return unit;
            case 1:
                // Here f$0 must be an app.settings SettingsViewModel rather than the app.forms one
                // used in case 0, or the cast fails.
                MutableStateFlow mutableStateFlow2 = ((app.settings.SettingsViewModel) this.f$0).repository.genderState.gender;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(Gender.Female);
                return unit;
            // For ids of 2 or more, f$0 is expected to be a MutableState of Boolean.
            default:
                ((MutableState) this.f$0).setValue(Boolean.TRUE);
                return unit;
        }
    }
}
