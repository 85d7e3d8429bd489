/*
 * A Function0 that clears state in a view model: $r8$classId 0 clears the app.forms
 * SettingsViewModel store, and any other id resets the app.settings SettingsViewModel repository.
 */
package app.forms;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelClearAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ViewModel f$0;

    public /* synthetic */ ViewModelClearAction(ViewModel n0Var, int i) {
        this.$r8$classId = i;
        this.f$0 = n0Var;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, and an id of 1 or more must be paired with the app.settings
        // type.
        switch (this.$r8$classId) {
            case 0:
                ((SettingsViewModel) this.f$0).store.clear();
                return Unit.INSTANCE;
            default:
                ((app.settings.SettingsViewModel) this.f$0).repository.reset();
                return Unit.INSTANCE;
        }
    }
}
