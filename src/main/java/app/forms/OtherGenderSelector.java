/*
 * A Function0 whose $r8$classId picks one of three side effects. Id 0 clears the settings store,
 * id 1 sets the repository's gender to Other, and any other id sets a captured MutableState to
 * false.
 */
package app.forms;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import app.model.Gender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtherGenderSelector implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ OtherGenderSelector(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            // Clearing the whole store differs from ResetContentAction id 0, which only posts a
            // Cleared event.
            case 0:
                ((SettingsViewModel) this.f$0).store.clear();
                return unit;
            case 1:
                MutableStateFlow mutableStateFlow = ((app.settings.SettingsViewModel) this.f$0).repository.genderState.gender;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(Gender.Other);
                return unit;
            // This branch mirrors LandlineTypeSelector's default branch, which sets the same kind
            // of flag to true.
            default:
                ((MutableState) this.f$0).setValue(Boolean.FALSE);
                return unit;
        }
    }
}
